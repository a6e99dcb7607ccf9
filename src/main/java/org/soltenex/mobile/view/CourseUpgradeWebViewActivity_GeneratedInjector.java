/*
 * Declares the one method that injects a CourseUpgradeWebViewActivity's dependencies.
 */
package org.soltenex.mobile.view;

public interface CourseUpgradeWebViewActivity_GeneratedInjector {
  void injectCourseUpgradeWebViewActivity(CourseUpgradeWebViewActivity courseUpgradeWebViewActivity);
}
