/*
 * Produces TranscriptAdapter instances for Dagger from a stored context provider and environment
 * provider. get reads one value from each per call and passes them, context first, to the static
 * newInstance, which runs the adapter constructor.
 */
package org.soltenex.mobile.view.adapters;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.soltenex.mobile.core.IEdxEnvironment;

public final class TranscriptAdapter_Factory implements Factory<TranscriptAdapter> {
   private final Provider<Context> contextProvider;

   private final Provider<IEdxEnvironment> environmentProvider;

   public TranscriptAdapter_Factory(Provider<Context> contextProvider,
      Provider<IEdxEnvironment> environmentProvider) {
      this.contextProvider = contextProvider;
      this.environmentProvider = environmentProvider;
   }

   public TranscriptAdapter get() {
      return newInstance(contextProvider.get(), environmentProvider.get());
   }

   public static TranscriptAdapter_Factory create(Provider<Context> contextProvider,
      Provider<IEdxEnvironment> environmentProvider) {
      return new TranscriptAdapter_Factory(contextProvider, environmentProvider);
   }

   /**
    * Because this is static, a caller holding a context and an environment can build the adapter
    * without going through providers.
    */
   public static TranscriptAdapter newInstance(Context context, IEdxEnvironment environment) {
      return new TranscriptAdapter(context, environment);
   }
}
