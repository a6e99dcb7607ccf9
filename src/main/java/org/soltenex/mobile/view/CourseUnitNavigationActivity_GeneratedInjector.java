/*
 * Declares the one method that injects a CourseUnitNavigationActivity's dependencies.
 */
package org.soltenex.mobile.view;

public interface CourseUnitNavigationActivity_GeneratedInjector {
  void injectCourseUnitNavigationActivity(
      CourseUnitNavigationActivity courseUnitNavigationActivity);
}
