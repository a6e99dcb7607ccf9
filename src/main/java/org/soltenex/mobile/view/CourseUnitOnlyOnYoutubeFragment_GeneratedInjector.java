/*
 * Declares the one method that injects a CourseUnitOnlyOnYoutubeFragment's dependencies.
 */
package org.soltenex.mobile.view;

public interface CourseUnitOnlyOnYoutubeFragment_GeneratedInjector {
  void injectCourseUnitOnlyOnYoutubeFragment(
      CourseUnitOnlyOnYoutubeFragment courseUnitOnlyOnYoutubeFragment);
}
