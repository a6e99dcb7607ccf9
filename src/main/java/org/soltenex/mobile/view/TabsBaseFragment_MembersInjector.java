/*
 * Sets a TabsBaseFragment's environment field through Dagger member injection: injectMembers takes
 * one value from the stored provider per call and passes it to the static injectEnvironment, which
 * callers can also use with a value they already hold.
 */
package org.soltenex.mobile.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.soltenex.mobile.core.IEdxEnvironment;

public final class TabsBaseFragment_MembersInjector implements MembersInjector<TabsBaseFragment> {
   private final Provider<IEdxEnvironment> environmentProvider;

   public TabsBaseFragment_MembersInjector(Provider<IEdxEnvironment> environmentProvider) {
      this.environmentProvider = environmentProvider;
   }

   public static MembersInjector<TabsBaseFragment> create(Provider<IEdxEnvironment> environmentProvider) {
      return new TabsBaseFragment_MembersInjector(environmentProvider);
   }

   public void injectMembers(TabsBaseFragment instance) {
      injectEnvironment(instance, this.environmentProvider.get());
   }

   public static void injectEnvironment(TabsBaseFragment instance, IEdxEnvironment environment) {
      instance.environment = environment;
   }
}
