/*
 * Declares the method a component implements to inject an existing CourseOutlineActivity.
 */
package org.soltenex.mobile.view;

public interface CourseOutlineActivity_GeneratedInjector {
  void injectCourseOutlineActivity(CourseOutlineActivity courseOutlineActivity);
}
