/*
 * Declares the single method through which MyCoursesListFragment receives its injected fields.
 */
package org.soltenex.mobile.view;

public interface MyCoursesListFragment_GeneratedInjector {
  void injectMyCoursesListFragment(MyCoursesListFragment fragment);
}
