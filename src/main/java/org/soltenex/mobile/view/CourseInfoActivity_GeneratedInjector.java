/*
 * Declares the method a component implements to inject an existing CourseInfoActivity.
 */
package org.soltenex.mobile.view;

public interface CourseInfoActivity_GeneratedInjector {
  void injectCourseInfoActivity(CourseInfoActivity courseInfoActivity);
}
