/*
 * Declares the one method that injects dependencies into a CourseUnitMobileNotSupportedFragment.
 */
package org.soltenex.mobile.view;

public interface CourseUnitMobileNotSupportedFragment_GeneratedInjector {
  void injectCourseUnitMobileNotSupportedFragment(
      CourseUnitMobileNotSupportedFragment courseUnitMobileNotSupportedFragment);
}
