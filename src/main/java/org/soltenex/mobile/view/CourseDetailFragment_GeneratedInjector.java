/*
 * Declares one method that injects a CourseDetailFragment's dependencies.
 */
package org.soltenex.mobile.view;

public interface CourseDetailFragment_GeneratedInjector {
  void injectCourseDetailFragment(CourseDetailFragment courseDetailFragment);
}
