/*
 * Entry point through which an implementing injector fills the dependencies of a given
 * CourseAnnouncementsActivity.
 */
package org.soltenex.mobile.view;

public interface CourseAnnouncementsActivity_GeneratedInjector {
  void injectCourseAnnouncementsActivity(CourseAnnouncementsActivity courseAnnouncementsActivity);
}
