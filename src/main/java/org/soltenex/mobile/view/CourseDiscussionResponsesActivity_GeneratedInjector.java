/*
 * Declares the method a component implements to inject an existing
 * CourseDiscussionResponsesActivity.
 */
package org.soltenex.mobile.view;

public interface CourseDiscussionResponsesActivity_GeneratedInjector {
  void injectCourseDiscussionResponsesActivity(
      CourseDiscussionResponsesActivity courseDiscussionResponsesActivity);
}
