/*
 * Declares the one method that injects a CourseUpgradeWebViewFragment's dependencies.
 */
package org.soltenex.mobile.view;

public interface CourseUpgradeWebViewFragment_GeneratedInjector {
  void injectCourseUpgradeWebViewFragment(CourseUpgradeWebViewFragment courseUpgradeWebViewFragment);
}
