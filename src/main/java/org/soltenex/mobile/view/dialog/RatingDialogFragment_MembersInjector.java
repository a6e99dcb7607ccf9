/*
 * Fills a RatingDialogFragment's router and analytics registry from two Dagger Providers once the
 * fragment exists. The providers are held from construction, and each injectMembers() call
 * resolves both and writes them into the fragment's fields.
 */
package org.soltenex.mobile.view.dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.soltenex.mobile.module.analytics.AnalyticsRegistry;
import org.soltenex.mobile.view.Router;

/**
 * Members injector for {@link RatingDialogFragment}
 */
public final class RatingDialogFragment_MembersInjector implements MembersInjector<RatingDialogFragment> {
  /**
   * The provider's name mirrors the fragment's mRouter field, which is why the setter is called
   * injectMRouter.
   */
  private final Provider<Router> mRouterProvider;

  private final Provider<AnalyticsRegistry> analyticsRegistryProvider;

  public RatingDialogFragment_MembersInjector(Provider<Router> mRouterProvider,
      Provider<AnalyticsRegistry> analyticsRegistryProvider) {
    this.mRouterProvider = mRouterProvider;
    this.analyticsRegistryProvider = analyticsRegistryProvider;
  }

  public static MembersInjector<RatingDialogFragment> create(Provider<Router> mRouterProvider,
      Provider<AnalyticsRegistry> analyticsRegistryProvider) {
    return new RatingDialogFragment_MembersInjector(mRouterProvider, analyticsRegistryProvider);
  }

  @Override
  public void injectMembers(RatingDialogFragment instance) {
    // The router is assigned before the analytics registry, so a failing router provider leaves
    // both fields unset.
    injectMRouter(instance, mRouterProvider.get());
    injectAnalyticsRegistry(instance, analyticsRegistryProvider.get());
  }

  /**
   * Writes the field directly, so mRouter must stay package-visible; being static, it allows
   * injecting a chosen router without a provider.
   */
  public static void injectMRouter(RatingDialogFragment instance, Router mRouter) {
    instance.mRouter = mRouter;
  }

  public static void injectAnalyticsRegistry(RatingDialogFragment instance,
      AnalyticsRegistry analyticsRegistry) {
    instance.analyticsRegistry = analyticsRegistry;
  }
}
