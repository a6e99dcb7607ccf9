/*
 * Declares the method a component implements to inject an existing CourseHandoutActivity.
 */
package org.soltenex.mobile.view;

public interface CourseHandoutActivity_GeneratedInjector {
  void injectCourseHandoutActivity(CourseHandoutActivity courseHandoutActivity);
}
