/*
 * Supplies a DiscussionService to Dagger by running the Provider module's get with a
 * RetrofitProvider taken from the given provider. The static methods let callers build the factory
 * or produce a service directly.
 */
package org.soltenex.mobile.discussion;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.soltenex.mobile.http.provider.RetrofitProvider;

public final class DiscussionService_Provider_GetFactory implements Factory<DiscussionService> {
  /**
   * The module instance whose get creates the service.
   */
  private final DiscussionService.Provider module;

  private final Provider<RetrofitProvider> retrofitProvider;

  public DiscussionService_Provider_GetFactory(DiscussionService.Provider module,
      Provider<RetrofitProvider> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DiscussionService get() {
    // Each call fetches the RetrofitProvider and runs the module method again; this factory keeps
    // no instance itself.
    return proxyGet(module, retrofitProvider.get());
  }

  public static DiscussionService_Provider_GetFactory create(DiscussionService.Provider module,
      Provider<RetrofitProvider> retrofitProvider) {
    return new DiscussionService_Provider_GetFactory(module, retrofitProvider);
  }

  public static DiscussionService proxyGet(DiscussionService.Provider instance, RetrofitProvider retrofitProvider) {
    // If the module's get returns null, Dagger's check throws here instead of injecting null.
    return Preconditions.checkNotNullFromProvides(instance.get(retrofitProvider));
  }
}
