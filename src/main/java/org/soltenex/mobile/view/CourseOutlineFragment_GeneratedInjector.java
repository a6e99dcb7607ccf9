/*
 * Declares the method a component implements to inject an existing CourseOutlineFragment.
 */
package org.soltenex.mobile.view;

public interface CourseOutlineFragment_GeneratedInjector {
  void injectCourseOutlineFragment(CourseOutlineFragment courseOutlineFragment);
}
