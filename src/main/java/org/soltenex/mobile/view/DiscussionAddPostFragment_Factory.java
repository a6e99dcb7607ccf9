/*
 * Produces a DiscussionAddPostFragment with its discussion service and analytics registry in
 * place. get() builds the fragment with its no-argument constructor and then hands one value from
 * each of its two providers to the static setters of DiscussionAddPostFragment_MembersInjector.
 */
package org.soltenex.mobile.view;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.soltenex.mobile.discussion.DiscussionService;
import org.soltenex.mobile.module.analytics.AnalyticsRegistry;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DiscussionAddPostFragment_Factory implements Factory<DiscussionAddPostFragment> {
  private final Provider<DiscussionService> discussionServiceProvider;

  private final Provider<AnalyticsRegistry> analyticsRegistryProvider;

  public DiscussionAddPostFragment_Factory(Provider<DiscussionService> discussionServiceProvider,
      Provider<AnalyticsRegistry> analyticsRegistryProvider) {
    this.discussionServiceProvider = discussionServiceProvider;
    this.analyticsRegistryProvider = analyticsRegistryProvider;
  }

  @Override
  public DiscussionAddPostFragment get() {
    // Unlike the comment and response factories, this one sets no router or config; the fragment
    // receives only these two fields.
    DiscussionAddPostFragment instance = newInstance();
    DiscussionAddPostFragment_MembersInjector.injectDiscussionService(instance, discussionServiceProvider.get());
    DiscussionAddPostFragment_MembersInjector.injectAnalyticsRegistry(instance, analyticsRegistryProvider.get());
    return instance;
  }

  public static DiscussionAddPostFragment_Factory create(
      Provider<DiscussionService> discussionServiceProvider,
      Provider<AnalyticsRegistry> analyticsRegistryProvider) {
    return new DiscussionAddPostFragment_Factory(discussionServiceProvider, analyticsRegistryProvider);
  }

  // Bare construction; a caller who uses only this gets a fragment whose two fields are unset.
  public static DiscussionAddPostFragment newInstance() {
    return new DiscussionAddPostFragment();
  }
}
