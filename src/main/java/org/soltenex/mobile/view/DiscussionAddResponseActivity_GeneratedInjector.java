/*
 * Declares the single hook that injects fields into a DiscussionAddResponseActivity.
 */
package org.soltenex.mobile.view;

public interface DiscussionAddResponseActivity_GeneratedInjector  {
  void injectDiscussionAddResponseActivity(
      DiscussionAddResponseActivity discussionAddResponseActivity);
}
