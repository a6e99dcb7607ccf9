/*
 * Injects a BaseWebViewFragment, covering both the members handled by
 * OfflineSupportBaseFragment_MembersInjector and this class's own two fields. It holds four
 * providers, two of them for IEdxEnvironment. environmentProvider feeds
 * OfflineSupportBaseFragment_MembersInjector.injectEnvironment, while environmentProvider2 feeds
 * the environment field declared in BaseWebViewFragment itself.
 */
package org.soltenex.mobile.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.soltenex.mobile.core.IEdxEnvironment;
import org.soltenex.mobile.http.provider.OkHttpClientProvider;
import org.soltenex.mobile.services.CourseManager;

public final class BaseWebViewFragment_MembersInjector implements MembersInjector<BaseWebViewFragment> {
  private final Provider<CourseManager> courseManagerProvider;

  private final Provider<IEdxEnvironment> environmentProvider;

  /**
   * Has the same type as environmentProvider, so swapping the second and third constructor
   * arguments still compiles, but each value then reaches the other setter.
   */
  private final Provider<IEdxEnvironment> environmentProvider2;

  private final Provider<OkHttpClientProvider> okHttpClientProviderProvider;

  public BaseWebViewFragment_MembersInjector(Provider<CourseManager> courseManagerProvider, Provider<IEdxEnvironment> environmentProvider, Provider<IEdxEnvironment> environmentProvider2, Provider<OkHttpClientProvider> okHttpClientProviderProvider) {
    this.courseManagerProvider = courseManagerProvider;
    this.environmentProvider = environmentProvider;
    this.environmentProvider2 = environmentProvider2;
    this.okHttpClientProviderProvider = okHttpClientProviderProvider;
  }

  public static MembersInjector<BaseWebViewFragment> create(Provider<CourseManager> courseManagerProvider, Provider<IEdxEnvironment> environmentProvider, Provider<IEdxEnvironment> environmentProvider2, Provider<OkHttpClientProvider> okHttpClientProviderProvider) {
    return new BaseWebViewFragment_MembersInjector(courseManagerProvider, environmentProvider, environmentProvider2, okHttpClientProviderProvider);
  }

  @Override
  public void injectMembers(BaseWebViewFragment instance) {
    // Values for the parent-class setters are passed first, then the two fields declared in
    // BaseWebViewFragment are set.
    OfflineSupportBaseFragment_MembersInjector.injectCourseManager(instance, courseManagerProvider.get());
    OfflineSupportBaseFragment_MembersInjector.injectEnvironment(instance, environmentProvider.get());
    injectEnvironment(instance, environmentProvider2.get());
    injectOkHttpClientProvider(instance, okHttpClientProviderProvider.get());
  }

  public static void injectEnvironment(BaseWebViewFragment instance, IEdxEnvironment environment) {
    instance.environment = environment;
  }

  public static void injectOkHttpClientProvider(BaseWebViewFragment instance, OkHttpClientProvider okHttpClientProvider) {
    instance.okHttpClientProvider = okHttpClientProvider;
  }
}
