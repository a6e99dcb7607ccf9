/*
 * Fills a CourseOutlineFragment's injectable fields from four providers. The constructor and
 * create only store the providers, and nothing is fetched until injectMembers runs. On each call
 * it asks every provider once and passes the values to setters. The course manager and environment
 * go through OfflineSupportBaseFragment_MembersInjector's static setters, and the course API and
 * download helper go through this class's own, so inherited fields are filled before the subclass
 * fields.
 */
package org.soltenex.mobile.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.soltenex.mobile.core.IEdxEnvironment;
import org.soltenex.mobile.course.CourseAPI;
import org.soltenex.mobile.services.CourseManager;
import org.soltenex.mobile.services.VideoDownloadHelper;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CourseOutlineFragment_MembersInjector implements MembersInjector<CourseOutlineFragment> {
  private final Provider<CourseManager> courseManagerProvider;

  private final Provider<IEdxEnvironment> environmentProvider;

  private final Provider<CourseAPI> courseApiProvider;

  private final Provider<VideoDownloadHelper> downloadManagerProvider;

  public CourseOutlineFragment_MembersInjector(Provider<CourseManager> courseManagerProvider,
      Provider<IEdxEnvironment> environmentProvider, Provider<CourseAPI> courseApiProvider,
      Provider<VideoDownloadHelper> downloadManagerProvider) {
    this.courseManagerProvider = courseManagerProvider;
    this.environmentProvider = environmentProvider;
    this.courseApiProvider = courseApiProvider;
    this.downloadManagerProvider = downloadManagerProvider;
  }

  public static MembersInjector<CourseOutlineFragment> create(
      Provider<CourseManager> courseManagerProvider, Provider<IEdxEnvironment> environmentProvider,
      Provider<CourseAPI> courseApiProvider,
      Provider<VideoDownloadHelper> downloadManagerProvider) {
    return new CourseOutlineFragment_MembersInjector(courseManagerProvider, environmentProvider, courseApiProvider, downloadManagerProvider);
  }

  // Every call asks each provider again, so whether two fragments share a CourseManager or
  // VideoDownloadHelper depends on how the provider is bound, not on this class.
  @Override
  public void injectMembers(CourseOutlineFragment instance) {
    OfflineSupportBaseFragment_MembersInjector.injectCourseManager(instance, courseManagerProvider.get());
    OfflineSupportBaseFragment_MembersInjector.injectEnvironment(instance, environmentProvider.get());
    injectCourseApi(instance, courseApiProvider.get());
    injectDownloadManager(instance, downloadManagerProvider.get());
  }

  // It is static so other code can set the field directly without a Provider, and it assigns
  // whatever value is passed, null included.
  public static void injectCourseApi(CourseOutlineFragment instance, CourseAPI courseApi) {
    instance.courseApi = courseApi;
  }

  public static void injectDownloadManager(CourseOutlineFragment instance,
      VideoDownloadHelper downloadManager) {
    instance.downloadManager = downloadManager;
  }
}
