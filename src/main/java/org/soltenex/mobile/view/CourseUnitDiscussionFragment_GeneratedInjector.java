/*
 * Declares the one method that injects a CourseUnitDiscussionFragment's dependencies.
 */
package org.soltenex.mobile.view;

public interface CourseUnitDiscussionFragment_GeneratedInjector {
  void injectCourseUnitDiscussionFragment(CourseUnitDiscussionFragment courseUnitDiscussionFragment);
}
