/*
 * Declares one method that injects a CourseDiscussionCommentsActivity's dependencies.
 */
package org.soltenex.mobile.view;

public interface CourseDiscussionCommentsActivity_GeneratedInjector {
  void injectCourseDiscussionCommentsActivity(CourseDiscussionCommentsActivity courseDiscussionCommentsActivity);
}
