/*
 * Supplies CourseService through Dagger by calling get on a CourseService.Provider module, using a
 * RetrofitProvider taken fresh from its provider on each get() call.
 */
package org.soltenex.mobile.course;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.soltenex.mobile.http.provider.RetrofitProvider;

public final class CourseService_Provider_GetFactory implements Factory<CourseService> {
  /**
   * Held directly rather than through a Provider, so every get() calls the same module object.
   */
  private final CourseService.Provider module;

  private final Provider<RetrofitProvider> retrofitProvider;

  public CourseService_Provider_GetFactory(CourseService.Provider module,
      Provider<RetrofitProvider> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CourseService get() {
    return proxyGet(module, retrofitProvider.get());
  }

  public static CourseService_Provider_GetFactory create(CourseService.Provider module,
      Provider<RetrofitProvider> retrofitProvider) {
    return new CourseService_Provider_GetFactory(module, retrofitProvider);
  }

  public static CourseService proxyGet(CourseService.Provider instance, RetrofitProvider retrofitProvider) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // service never reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.get(retrofitProvider));
  }
}
