/*
 * Fills the injectable fields of a DiscussionAddCommentActivity from two providers that are stored
 * at construction. injectMembers first sets the environment through the base-activity injector and
 * then sets the add-comment fragment through the static setter below, so base-class state is in
 * place before the subclass field is written.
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
public final class DiscussionAddCommentActivity_MembersInjector implements MembersInjector<DiscussionAddCommentActivity> {
  private final Provider<IEdxEnvironment> environmentProvider;

  private final Provider<DiscussionAddCommentFragment> discussionAddCommentFragmentProvider;

  public DiscussionAddCommentActivity_MembersInjector(Provider<IEdxEnvironment> environmentProvider,
      Provider<DiscussionAddCommentFragment> discussionAddCommentFragmentProvider) {
    this.environmentProvider = environmentProvider;
    this.discussionAddCommentFragmentProvider = discussionAddCommentFragmentProvider;
  }

  public static MembersInjector<DiscussionAddCommentActivity> create(
      Provider<IEdxEnvironment> environmentProvider,
      Provider<DiscussionAddCommentFragment> discussionAddCommentFragmentProvider) {
    return new DiscussionAddCommentActivity_MembersInjector(environmentProvider, discussionAddCommentFragmentProvider);
  }

  @Override
  public void injectMembers(DiscussionAddCommentActivity instance) {
    // Each provider is asked for a value on every injectMembers call; whether that value is a new
    // object depends on how the provider was bound.
    BaseFragmentActivity_MembersInjector.injectEnvironment(instance, environmentProvider.get());
    injectDiscussionAddCommentFragment(instance, discussionAddCommentFragmentProvider.get());
  }

  // Writes the field directly, so the activity's field must not be private; being static, it can
  // set this one field without an injector instance.
  public static void injectDiscussionAddCommentFragment(DiscussionAddCommentActivity instance,
      DiscussionAddCommentFragment discussionAddCommentFragment) {
    instance.discussionAddCommentFragment = discussionAddCommentFragment;
  }
}
