/*
 * Declares the one method that injects a DiscussionAddCommentActivity's dependencies.
 */
package org.soltenex.mobile.view;

public interface DiscussionAddCommentActivity_GeneratedInjector {
  void injectDiscussionAddCommentActivity(
      DiscussionAddCommentActivity discussionAddCommentActivity);
}
