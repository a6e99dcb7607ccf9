/*
 * Declares one method that injects a CourseDatesPageFragment's dependencies.
 */
package org.soltenex.mobile.view;

public interface CourseDatesPageFragment_GeneratedInjector {
  void injectCourseDatesPageFragment(CourseDatesPageFragment courseDatesPageFragment);
}
