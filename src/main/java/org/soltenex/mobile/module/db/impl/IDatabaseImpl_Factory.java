/*
 * Factory for IDatabaseImpl: each get call asks the Context provider for a Context and builds a
 * new instance through newInstance. It leaves loginPrefs unset, because
 * IDatabaseImpl_MembersInjector sets that field as a separate step.
 */
package org.soltenex.mobile.module.db.impl;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IDatabaseImpl_Factory implements Factory<IDatabaseImpl> {
  private final Provider<Context> contextProvider;

  public IDatabaseImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IDatabaseImpl get() {
    return newInstance(contextProvider.get());
  }

  public static IDatabaseImpl_Factory create(Provider<Context> contextProvider) {
    return new IDatabaseImpl_Factory(contextProvider);
  }

  public static IDatabaseImpl newInstance(Context context) {
    return new IDatabaseImpl(context);
  }
}
