/*
 * Declares the one method that injects a CourseTabsDashboardFragment's dependencies.
 */
package org.soltenex.mobile.view;

public interface CourseTabsDashboardFragment_GeneratedInjector {
  void injectCourseTabsDashboardFragment(CourseTabsDashboardFragment courseTabsDashboardFragment);
}
