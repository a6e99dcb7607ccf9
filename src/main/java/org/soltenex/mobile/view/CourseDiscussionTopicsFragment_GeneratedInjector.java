/*
 * Declares the method a component implements to inject an existing CourseDiscussionTopicsFragment.
 */
package org.soltenex.mobile.view;

public interface CourseDiscussionTopicsFragment_GeneratedInjector {
  void injectCourseDiscussionTopicsFragment(
      CourseDiscussionTopicsFragment courseDiscussionTopicsFragment);
}
