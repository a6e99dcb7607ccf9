/*
 * Creates RetrofitProvider.Impl instances with no arguments and hands out one shared factory
 * instance.
 */
package org.soltenex.mobile.http.provider;

import dagger.internal.Factory;

public final class RetrofitProvider_Impl_Factory implements Factory<RetrofitProvider.Impl> {
  @Override
  public RetrofitProvider.Impl get() {
    return newInstance();
  }

  public static RetrofitProvider_Impl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RetrofitProvider.Impl newInstance() {
    // The new instance's injected fields are still null here, so member injection must follow.
    return new RetrofitProvider.Impl();
  }

  private static final class InstanceHolder {
    private static final RetrofitProvider_Impl_Factory INSTANCE = new RetrofitProvider_Impl_Factory();
  }
}
