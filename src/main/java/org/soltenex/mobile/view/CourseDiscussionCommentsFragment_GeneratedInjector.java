/*
 * Declares one method that injects a CourseDiscussionCommentsFragment's dependencies.
 */
package org.soltenex.mobile.view;

public interface CourseDiscussionCommentsFragment_GeneratedInjector {
  void injectCourseDiscussionCommentsFragment(
      CourseDiscussionCommentsFragment courseDiscussionCommentsFragment);
}
