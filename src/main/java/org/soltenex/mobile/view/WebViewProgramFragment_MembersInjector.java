/*
 * Injects a WebViewProgramFragment in two steps from two providers of the same environment type.
 * injectMembers first runs the AuthenticatedWebViewFragment injector with environmentProvider's
 * value. It then writes programEnvironmentProvider's value through this class's own
 * injectEnvironment.
 */
package org.soltenex.mobile.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.soltenex.mobile.core.IEdxEnvironment;

public final class WebViewProgramFragment_MembersInjector implements MembersInjector<WebViewProgramFragment> {
   private final Provider<IEdxEnvironment> environmentProvider;

   private final Provider<IEdxEnvironment> programEnvironmentProvider;

   /**
    * Both parameters have the same type, so passing them in swapped order still compiles but
    * changes which value reaches which step.
    */
   public WebViewProgramFragment_MembersInjector(
      Provider<IEdxEnvironment> environmentProvider,
      Provider<IEdxEnvironment> programEnvironmentProvider) {
      this.environmentProvider = environmentProvider;
      this.programEnvironmentProvider = programEnvironmentProvider;
   }

   public static MembersInjector<WebViewProgramFragment> create(
      Provider<IEdxEnvironment> environmentProvider,
      Provider<IEdxEnvironment> programEnvironmentProvider) {
      return new WebViewProgramFragment_MembersInjector(environmentProvider, programEnvironmentProvider);
   }

   public void injectMembers(WebViewProgramFragment instance) {
      AuthenticatedWebViewFragment_MembersInjector.injectEnvironment(instance, this.environmentProvider.get());
      // This runs after the inherited step, so the fragment's own field ends up with this
      // provider's value.
      injectEnvironment(instance, this.programEnvironmentProvider.get());
   }

   public static void injectEnvironment(WebViewProgramFragment instance,
      IEdxEnvironment environment) {
      instance.environment = environment;
   }
}
