/*
 * Declares the single hook that injects fields into a DiscussionAddPostActivity.
 */
package org.soltenex.mobile.view;

public interface DiscussionAddPostActivity_GeneratedInjector  {
  void injectDiscussionAddPostActivity(DiscussionAddPostActivity discussionAddPostActivity);
}
