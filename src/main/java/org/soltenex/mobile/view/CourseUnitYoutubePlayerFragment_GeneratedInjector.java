/*
 * Declares the one method that injects a CourseUnitYoutubePlayerFragment's dependencies.
 */
package org.soltenex.mobile.view;

public interface CourseUnitYoutubePlayerFragment_GeneratedInjector {
  void injectCourseUnitYoutubePlayerFragment(
      CourseUnitYoutubePlayerFragment courseUnitYoutubePlayerFragment);
}
