/*
 * Declares the one method that injects a CourseUnitEmptyFragment's dependencies.
 */
package org.soltenex.mobile.view;

public interface CourseUnitEmptyFragment_GeneratedInjector {
  void injectCourseUnitEmptyFragment(CourseUnitEmptyFragment courseUnitEmptyFragment);
}
