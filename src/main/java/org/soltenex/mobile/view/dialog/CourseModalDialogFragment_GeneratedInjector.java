/*
 * Declares a single hook for injecting dependencies into a CourseModalDialogFragment.
 */
package org.soltenex.mobile.view.dialog;

public interface CourseModalDialogFragment_GeneratedInjector {
  void injectCourseModalDialogFragment(CourseModalDialogFragment courseModalDialogFragment);
}
