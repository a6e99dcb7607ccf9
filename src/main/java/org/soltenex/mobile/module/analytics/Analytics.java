package org.soltenex.mobile.module.analytics;

/**
 * The events the app records, as each analytics service receives them.
 */
public interface Analytics {
    void trackScreenView(String screenName);

    void trackUserSignUpForAccount();
}
