/*
 * Sets a CourseAnnouncementsFragment's environment and HTTP client provider fields from two Dagger
 * providers captured at construction. injectMembers asks each provider for a value and passes it
 * to the matching static setter, environment first.
 */
package org.soltenex.mobile.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.soltenex.mobile.core.IEdxEnvironment;
import org.soltenex.mobile.http.provider.OkHttpClientProvider;

public final class CourseAnnouncementsFragment_MembersInjector implements MembersInjector<CourseAnnouncementsFragment> {
  private final Provider<IEdxEnvironment> environmentProvider;

  /**
   * get() on this yields an OkHttpClientProvider object, not an HTTP client; turning it into a
   * client is left to the fragment.
   */
  private final Provider<OkHttpClientProvider> okHttpClientProvider;

  public CourseAnnouncementsFragment_MembersInjector(
      Provider<IEdxEnvironment> environmentProvider,
      Provider<OkHttpClientProvider> okHttpClientProvider) {
    this.environmentProvider = environmentProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static MembersInjector<CourseAnnouncementsFragment> create(
      Provider<IEdxEnvironment> environmentProvider,
      Provider<OkHttpClientProvider> okHttpClientProvider) {
    return new CourseAnnouncementsFragment_MembersInjector(environmentProvider, okHttpClientProvider);
  }

  @Override
  public void injectMembers(CourseAnnouncementsFragment instance) {
    // Each call reads both providers again, so injecting the same fragment twice replaces both
    // fields with new results.
    injectEnvironment(instance, environmentProvider.get());
    injectOkHttpClientProvider(instance, okHttpClientProvider.get());
  }

  /**
   * Static setters let other code assign a field on an existing fragment without holding an
   * instance of this injector.
   */
  public static void injectEnvironment(CourseAnnouncementsFragment instance, IEdxEnvironment environment) {
    instance.environment = environment;
  }

  public static void injectOkHttpClientProvider(CourseAnnouncementsFragment instance,
      OkHttpClientProvider okHttpClientProvider) {
    instance.okHttpClientProvider = okHttpClientProvider;
  }
}
