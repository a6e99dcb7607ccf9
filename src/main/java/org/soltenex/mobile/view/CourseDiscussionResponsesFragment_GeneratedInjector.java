/*
 * Declares the method a component implements to inject an existing
 * CourseDiscussionResponsesFragment.
 */
package org.soltenex.mobile.view;

public interface CourseDiscussionResponsesFragment_GeneratedInjector {
  void injectCourseDiscussionResponsesFragment(
      CourseDiscussionResponsesFragment courseDiscussionResponsesFragment);
}
