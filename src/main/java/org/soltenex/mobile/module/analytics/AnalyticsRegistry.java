/*
 * Passes each analytics event to the services added through addAnalyticsProvider, calling them one
 * by one in the order they were added; with none added, an event goes nowhere.
 */
package org.soltenex.mobile.module.analytics;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Hands each event to every analytics service added to it.
 */
@Singleton
public class AnalyticsRegistry implements Analytics {
    private final List<Analytics> services = new ArrayList<>();

    @Inject
    public AnalyticsRegistry() {
    }

    /**
     * The list keeps duplicates, so a service added twice receives every event twice.
     */
    public void addAnalyticsProvider(Analytics service) {
        services.add(service);
    }

    @Override
    public void trackScreenView(String screenName) {
        for (Analytics service : services) {
            service.trackScreenView(screenName);
        }
    }

    @Override
    public void trackUserSignUpForAccount() {
        for (Analytics service : services) {
            service.trackUserSignUpForAccount();
        }
    }
}
