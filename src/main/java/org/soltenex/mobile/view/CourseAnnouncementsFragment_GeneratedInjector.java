/*
 * Declares one method that injects a CourseAnnouncementsFragment's dependencies.
 */
package org.soltenex.mobile.view;

public interface CourseAnnouncementsFragment_GeneratedInjector {
  void injectCourseAnnouncementsFragment(CourseAnnouncementsFragment courseAnnouncementsFragment);
}
