/*
 * Declares the one method that injects a CourseUnitVideoPlayerFragment's dependencies.
 */
package org.soltenex.mobile.view;

public interface CourseUnitVideoPlayerFragment_GeneratedInjector {
  void injectCourseUnitVideoPlayerFragment(
      CourseUnitVideoPlayerFragment courseUnitVideoPlayerFragment);
}
