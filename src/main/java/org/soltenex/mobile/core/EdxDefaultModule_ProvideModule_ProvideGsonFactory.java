/*
 * Dagger factory for the Gson binding with no dependencies: create returns one instance kept in a
 * holder class loaded on first use, and each get builds a new Gson through the module method after
 * a null check.
 */
package org.soltenex.mobile.core;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EdxDefaultModule_ProvideModule_ProvideGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideGson();
  }

  public static EdxDefaultModule_ProvideModule_ProvideGsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideGson() {
    return Preconditions.checkNotNullFromProvides(EdxDefaultModule.ProvideModule.provideGson());
  }

  private static final class InstanceHolder {
    private static final EdxDefaultModule_ProvideModule_ProvideGsonFactory INSTANCE = new EdxDefaultModule_ProvideModule_ProvideGsonFactory();
  }
}
