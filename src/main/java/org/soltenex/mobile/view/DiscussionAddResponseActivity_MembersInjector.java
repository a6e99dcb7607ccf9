/*
 * Injects a DiscussionAddResponseActivity in two steps: first the environment field, set through
 * BaseFragmentActivity_MembersInjector, and then the add-response fragment field. Each step takes
 * a fresh get() from a provider fixed at construction, so one injector can be built once and
 * reused for any number of activities.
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
public final class DiscussionAddResponseActivity_MembersInjector implements MembersInjector<DiscussionAddResponseActivity> {
  private final Provider<IEdxEnvironment> environmentProvider;

  // Supplies the fragment that the activity keeps in its discussionAddResponseFragment field; it
  // is read only inside injectMembers.
  private final Provider<DiscussionAddResponseFragment> discussionAddResponseFragmentProvider;

  public DiscussionAddResponseActivity_MembersInjector(
      Provider<IEdxEnvironment> environmentProvider,
      Provider<DiscussionAddResponseFragment> discussionAddResponseFragmentProvider) {
    this.environmentProvider = environmentProvider;
    this.discussionAddResponseFragmentProvider = discussionAddResponseFragmentProvider;
  }

  public static MembersInjector<DiscussionAddResponseActivity> create(
      Provider<IEdxEnvironment> environmentProvider,
      Provider<DiscussionAddResponseFragment> discussionAddResponseFragmentProvider) {
    return new DiscussionAddResponseActivity_MembersInjector(environmentProvider, discussionAddResponseFragmentProvider);
  }

  @Override
  public void injectMembers(DiscussionAddResponseActivity instance) {
    BaseFragmentActivity_MembersInjector.injectEnvironment(instance, environmentProvider.get());
    injectDiscussionAddResponseFragment(instance, discussionAddResponseFragmentProvider.get());
  }

  // Static, so wiring code can set this one field without building an injector; it writes the
  // field directly, so the field must stay non-private.
  public static void injectDiscussionAddResponseFragment(DiscussionAddResponseActivity instance,
      DiscussionAddResponseFragment discussionAddResponseFragment) {
    instance.discussionAddResponseFragment = discussionAddResponseFragment;
  }
}
