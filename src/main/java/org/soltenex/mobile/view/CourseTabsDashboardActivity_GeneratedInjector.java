/*
 * Declares the one method that injects a CourseTabsDashboardActivity's dependencies.
 */
package org.soltenex.mobile.view;

public interface CourseTabsDashboardActivity_GeneratedInjector {
  void injectCourseTabsDashboardActivity(CourseTabsDashboardActivity courseTabsDashboardActivity);
}
