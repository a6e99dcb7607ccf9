/*
 * Declares the method a component implements to inject an existing CourseHandoutFragment.
 */
package org.soltenex.mobile.view;

public interface CourseHandoutFragment_GeneratedInjector {
  void injectCourseHandoutFragment(CourseHandoutFragment courseHandoutFragment);
}
