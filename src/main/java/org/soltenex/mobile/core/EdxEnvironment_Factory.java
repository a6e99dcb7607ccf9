/*
 * Dagger factory that only constructs an EdxEnvironment, leaving its fields unset until
 * EdxEnvironment_MembersInjector runs; create returns one instance kept in a holder class.
 */
package org.soltenex.mobile.core;

import dagger.internal.Factory;

public final class EdxEnvironment_Factory implements Factory<EdxEnvironment> {
  @Override
  public EdxEnvironment get() {
    return newInstance();
  }

  public static EdxEnvironment_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EdxEnvironment newInstance() {
    return new EdxEnvironment();
  }

  private static final class InstanceHolder {
    private static final EdxEnvironment_Factory INSTANCE = new EdxEnvironment_Factory();
  }
}
