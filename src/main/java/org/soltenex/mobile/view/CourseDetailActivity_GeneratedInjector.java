/*
 * Declares one method that injects a CourseDetailActivity's dependencies.
 */
package org.soltenex.mobile.view;

public interface CourseDetailActivity_GeneratedInjector {
  void injectCourseDetailActivity(CourseDetailActivity courseDetailActivity);
}
