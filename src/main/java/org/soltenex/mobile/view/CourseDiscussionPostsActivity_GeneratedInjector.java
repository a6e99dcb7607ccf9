/*
 * Declares one method that injects a CourseDiscussionPostsActivity's dependencies.
 */
package org.soltenex.mobile.view;

public interface CourseDiscussionPostsActivity_GeneratedInjector {
  void injectCourseDiscussionPostsActivity(
      CourseDiscussionPostsActivity courseDiscussionPostsActivity);
}
