/*
 * Builds a DiscussionPostsAdapter for Dagger from a context provider and an environment provider.
 * get reads one value from each, context first, and passes them to the static newInstance. create
 * wraps the constructor, and the class stores nothing beyond the two providers.
 */
package org.soltenex.mobile.view.adapters;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.soltenex.mobile.core.IEdxEnvironment;

public final class DiscussionPostsAdapter_Factory implements Factory<DiscussionPostsAdapter> {
   private final Provider<Context> contextProvider;

   private final Provider<IEdxEnvironment> environmentProvider;

   public DiscussionPostsAdapter_Factory(Provider<Context> contextProvider,
      Provider<IEdxEnvironment> environmentProvider) {
      this.contextProvider = contextProvider;
      this.environmentProvider = environmentProvider;
   }

   /**
    * Provider values are taken on each call, so every adapter gets whatever the providers return
    * at that moment.
    */
   public DiscussionPostsAdapter get() {
      return newInstance(contextProvider.get(), environmentProvider.get());
   }

   public static DiscussionPostsAdapter_Factory create(Provider<Context> contextProvider,
      Provider<IEdxEnvironment> environmentProvider) {
      return new DiscussionPostsAdapter_Factory(contextProvider, environmentProvider);
   }

   public static DiscussionPostsAdapter newInstance(Context context,
      IEdxEnvironment environment) {
      return new DiscussionPostsAdapter(context, environment);
   }
}
