/*
 * Dagger factory for the EventBus binding; having no inputs, it keeps one instance in a holder
 * class loaded on first use, and every create call returns it, while get forwards to the module
 * method with a null check.
 */
package org.soltenex.mobile.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.greenrobot.event.EventBus;

public final class EdxDefaultModule_ProvideModule_ProvideEventBusFactory implements Factory<EventBus> {
  @Override
  public EventBus get() {
    return provideEventBus();
  }

  public static EdxDefaultModule_ProvideModule_ProvideEventBusFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EventBus provideEventBus() {
    return Preconditions.checkNotNullFromProvides(EdxDefaultModule.ProvideModule.provideEventBus());
  }

  private static final class InstanceHolder {
    private static final EdxDefaultModule_ProvideModule_ProvideEventBusFactory INSTANCE = new EdxDefaultModule_ProvideModule_ProvideEventBusFactory();
  }
}
