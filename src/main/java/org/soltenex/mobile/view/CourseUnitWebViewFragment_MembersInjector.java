/*
 * Injects a CourseUnitWebViewFragment with an environment and two course manager values.
 * injectMembers passes the environment and the first course manager to
 * CourseUnitFragment_MembersInjector, which writes the CourseUnitFragment fields. It then passes
 * the second course manager to this class's setter, which writes courseManager as seen from
 * CourseUnitWebViewFragment.
 */
package org.soltenex.mobile.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.soltenex.mobile.core.IEdxEnvironment;
import org.soltenex.mobile.services.CourseManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CourseUnitWebViewFragment_MembersInjector implements MembersInjector<CourseUnitWebViewFragment> {
  private final Provider<IEdxEnvironment> environmentProvider;

  private final Provider<CourseManager> courseManagerProvider;

  // Kept separate from courseManagerProvider because it feeds this class's injectCourseManager
  // rather than the CourseUnitFragment setter, and each is fetched on its own at every injection.
  private final Provider<CourseManager> courseManagerProvider2;

  public CourseUnitWebViewFragment_MembersInjector(
      Provider<IEdxEnvironment> environmentProvider,
      Provider<CourseManager> courseManagerProvider,
      Provider<CourseManager> courseManagerProvider2) {
    this.environmentProvider = environmentProvider;
    this.courseManagerProvider = courseManagerProvider;
    this.courseManagerProvider2 = courseManagerProvider2;
  }

  public static MembersInjector<CourseUnitWebViewFragment> create(
      Provider<IEdxEnvironment> environmentProvider,
      Provider<CourseManager> courseManagerProvider,
      Provider<CourseManager> courseManagerProvider2) {
    return new CourseUnitWebViewFragment_MembersInjector(environmentProvider, courseManagerProvider, courseManagerProvider2);
  }

  @Override
  public void injectMembers(CourseUnitWebViewFragment instance) {
    CourseUnitFragment_MembersInjector.injectEnvironment(instance, environmentProvider.get());
    CourseUnitFragment_MembersInjector.injectCourseManager(instance, courseManagerProvider.get());
    injectCourseManager(instance, courseManagerProvider2.get());
  }

  // The field access resolves against CourseUnitWebViewFragment, so this targets that class's view
  // of courseManager, while the CourseUnitFragment setter targets the base class's view.
  public static void injectCourseManager(CourseUnitWebViewFragment instance,
      CourseManager courseManager) {
    instance.courseManager = courseManager;
  }
}
