/*
 * Fills the two injectable fields of a DiscussionAddPostActivity: the environment, set through
 * BaseFragmentActivity_MembersInjector, and the add-post fragment, set directly. Both values come
 * from providers stored at construction and are fetched again on every injectMembers call.
 */
package org.soltenex.mobile.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.soltenex.mobile.base.BaseFragmentActivity_MembersInjector;
import org.soltenex.mobile.core.IEdxEnvironment;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DiscussionAddPostActivity_MembersInjector implements MembersInjector<DiscussionAddPostActivity> {
  private final Provider<IEdxEnvironment> environmentProvider;

  private final Provider<DiscussionAddPostFragment> discussionAddPostFragmentProvider;

  public DiscussionAddPostActivity_MembersInjector(Provider<IEdxEnvironment> environmentProvider,
      Provider<DiscussionAddPostFragment> discussionAddPostFragmentProvider) {
    this.environmentProvider = environmentProvider;
    this.discussionAddPostFragmentProvider = discussionAddPostFragmentProvider;
  }

  public static MembersInjector<DiscussionAddPostActivity> create(
      Provider<IEdxEnvironment> environmentProvider,
      Provider<DiscussionAddPostFragment> discussionAddPostFragmentProvider) {
    return new DiscussionAddPostActivity_MembersInjector(environmentProvider, discussionAddPostFragmentProvider);
  }

  @Override
  public void injectMembers(DiscussionAddPostActivity instance) {
    // The base-class environment is set before the subclass fragment field, so the superclass
    // field is filled first.
    BaseFragmentActivity_MembersInjector.injectEnvironment(instance, environmentProvider.get());
    injectDiscussionAddPostFragment(instance, discussionAddPostFragmentProvider.get());
  }

  // A plain field write with no null check; the field must be reachable from this package.
  public static void injectDiscussionAddPostFragment(DiscussionAddPostActivity instance,
      DiscussionAddPostFragment discussionAddPostFragment) {
    instance.discussionAddPostFragment = discussionAddPostFragment;
  }
}
