/*
 * Declares the method a component implements to fill an existing
 * CourseDiscussionPostsThreadFragment's fields.
 */
package org.soltenex.mobile.view;

public interface CourseDiscussionPostsThreadFragment_GeneratedInjector {
  void injectCourseDiscussionPostsThreadFragment(
      CourseDiscussionPostsThreadFragment courseDiscussionPostsThreadFragment);
}
