/*
 * Injects the discussion service and analytics registry into an existing
 * DiscussionAddPostFragment. injectMembers pulls one value from each provider stored at
 * construction and passes it to the matching static setter. DiscussionAddPostFragment_Factory also
 * calls those setters on the fragments it creates itself.
 */
package org.soltenex.mobile.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.soltenex.mobile.discussion.DiscussionService;
import org.soltenex.mobile.module.analytics.AnalyticsRegistry;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DiscussionAddPostFragment_MembersInjector implements MembersInjector<DiscussionAddPostFragment> {
  private final Provider<DiscussionService> discussionServiceProvider;

  private final Provider<AnalyticsRegistry> analyticsRegistryProvider;

  public DiscussionAddPostFragment_MembersInjector(
      Provider<DiscussionService> discussionServiceProvider,
      Provider<AnalyticsRegistry> analyticsRegistryProvider) {
    this.discussionServiceProvider = discussionServiceProvider;
    this.analyticsRegistryProvider = analyticsRegistryProvider;
  }

  public static MembersInjector<DiscussionAddPostFragment> create(
      Provider<DiscussionService> discussionServiceProvider,
      Provider<AnalyticsRegistry> analyticsRegistryProvider) {
    return new DiscussionAddPostFragment_MembersInjector(discussionServiceProvider, analyticsRegistryProvider);
  }

  @Override
  public void injectMembers(DiscussionAddPostFragment instance) {
    // The order of the two writes does not change the result, because each setter touches only its
    // own field.
    injectDiscussionService(instance, discussionServiceProvider.get());
    injectAnalyticsRegistry(instance, analyticsRegistryProvider.get());
  }

  // There is no null check: whatever the provider returns, including null, is stored.
  public static void injectDiscussionService(DiscussionAddPostFragment instance,
      DiscussionService discussionService) {
    instance.discussionService = discussionService;
  }

  public static void injectAnalyticsRegistry(DiscussionAddPostFragment instance,
      AnalyticsRegistry analyticsRegistry) {
    instance.analyticsRegistry = analyticsRegistry;
  }
}
