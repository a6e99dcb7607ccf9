/*
 * Declares one method that injects a CourseDiscussionPostsSearchFragment's dependencies.
 */
package org.soltenex.mobile.view;

public interface CourseDiscussionPostsSearchFragment_GeneratedInjector {
  void injectCourseDiscussionPostsSearchFragment(
      CourseDiscussionPostsSearchFragment courseDiscussionPostsSearchFragment);
}
