/*
 * Produces DiscussionTopicsAdapter instances for Dagger. The context and environment providers are
 * kept from construction. get reads each once per call and hands both to newInstance, the static
 * constructor wrapper that callers with ready values can use directly.
 */
package org.soltenex.mobile.view.adapters;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.soltenex.mobile.core.IEdxEnvironment;

public final class DiscussionTopicsAdapter_Factory implements Factory<DiscussionTopicsAdapter> {
   private final Provider<Context> contextProvider;

   private final Provider<IEdxEnvironment> environmentProvider;

   public DiscussionTopicsAdapter_Factory(Provider<Context> contextProvider,
      Provider<IEdxEnvironment> environmentProvider) {
      this.contextProvider = contextProvider;
      this.environmentProvider = environmentProvider;
   }

   /**
    * Returns a new adapter on every call rather than caching one.
    */
   public DiscussionTopicsAdapter get() {
      return newInstance(contextProvider.get(), environmentProvider.get());
   }

   public static DiscussionTopicsAdapter_Factory create(Provider<Context> contextProvider,
      Provider<IEdxEnvironment> environmentProvider) {
      return new DiscussionTopicsAdapter_Factory(contextProvider, environmentProvider);
   }

   public static DiscussionTopicsAdapter newInstance(Context context,
      IEdxEnvironment environment) {
      return new DiscussionTopicsAdapter(context, environment);
   }
}
