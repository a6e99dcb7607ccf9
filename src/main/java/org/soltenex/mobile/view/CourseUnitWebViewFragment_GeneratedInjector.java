/*
 * Declares the one method that injects a CourseUnitWebViewFragment's dependencies.
 */
package org.soltenex.mobile.view;

public interface CourseUnitWebViewFragment_GeneratedInjector {
  void injectCourseUnitWebViewFragment(CourseUnitWebViewFragment courseUnitWebViewFragment);
}
