/*
 * Fills BaseFragmentActivity's injected environment field: injectMembers takes a value from the
 * provider and passes it to injectEnvironment, which writes the protected field directly, as both
 * classes share a package.
 */
package org.soltenex.mobile.base;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.soltenex.mobile.core.IEdxEnvironment;

public final class BaseFragmentActivity_MembersInjector implements MembersInjector<BaseFragmentActivity> {
  private final Provider<IEdxEnvironment> environmentProvider;

  public BaseFragmentActivity_MembersInjector(Provider<IEdxEnvironment> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  public static MembersInjector<BaseFragmentActivity> create(Provider<IEdxEnvironment> environmentProvider) {
    return new BaseFragmentActivity_MembersInjector(environmentProvider);
  }

  @Override
  public void injectMembers(BaseFragmentActivity instance) {
    // The provider is asked on each injection, so the instance each activity gets depends on that
    // binding's scope.
    injectEnvironment(instance, environmentProvider.get());
  }

  public static void injectEnvironment(BaseFragmentActivity instance, IEdxEnvironment environment) {
    instance.environment = environment;
  }
}
