/*
 * Declares the single hook that injects fields into a DiscussionAddCommentFragment.
 */
package org.soltenex.mobile.view;

public interface DiscussionAddCommentFragment_GeneratedInjector  {
  void injectDiscussionAddCommentFragment(DiscussionAddCommentFragment discussionAddCommentFragment);
}
