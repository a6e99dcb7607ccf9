/*
 * Declares the single hook that injects fields into a DiscussionAddResponseFragment.
 */
package org.soltenex.mobile.view;

public interface DiscussionAddResponseFragment_GeneratedInjector  {
  void injectDiscussionAddResponseFragment(
      DiscussionAddResponseFragment discussionAddResponseFragment);
}
