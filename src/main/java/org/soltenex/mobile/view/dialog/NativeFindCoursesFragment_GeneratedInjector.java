/*
 * Declares a single hook for injecting dependencies into a NativeFindCoursesFragment.
 */
package org.soltenex.mobile.view.dialog;

public interface NativeFindCoursesFragment_GeneratedInjector {
  void injectNativeFindCoursesFragment(NativeFindCoursesFragment nativeFindCoursesFragment);
}
