/*
 * Declares the single method through which LockedCourseUnitFragment receives its injected fields.
 */
package org.soltenex.mobile.view;

public interface LockedCourseUnitFragment_GeneratedInjector {
  void injectLockedCourseUnitFragment(LockedCourseUnitFragment fragment);
}
