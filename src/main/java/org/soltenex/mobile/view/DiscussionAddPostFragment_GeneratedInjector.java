/*
 * Declares the single hook that injects fields into a DiscussionAddPostFragment.
 */
package org.soltenex.mobile.view;

public interface DiscussionAddPostFragment_GeneratedInjector  {
  void injectDiscussionAddPostFragment(DiscussionAddPostFragment discussionAddPostFragment);
}
