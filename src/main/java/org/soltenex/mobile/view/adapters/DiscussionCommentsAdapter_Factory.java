/*
 * Builds a DiscussionCommentsAdapter for Dagger from four stored providers: context, listener,
 * thread and comment. get draws one value from each, in that order, and forwards them to the
 * static newInstance, which calls the adapter constructor. create is a static shorthand for the
 * constructor.
 */
package org.soltenex.mobile.view.adapters;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.soltenex.mobile.discussion.DiscussionComment;
import org.soltenex.mobile.discussion.DiscussionThread;

public final class DiscussionCommentsAdapter_Factory implements Factory<DiscussionCommentsAdapter> {
   private final Provider<Context> contextProvider;

   private final Provider<DiscussionCommentsAdapter.Listener> listenerProvider;

   private final Provider<DiscussionThread> threadProvider;

   private final Provider<DiscussionComment> commentProvider;

   public DiscussionCommentsAdapter_Factory(Provider<Context> contextProvider,
      Provider<DiscussionCommentsAdapter.Listener> listenerProvider,
      Provider<DiscussionThread> threadProvider, Provider<DiscussionComment> commentProvider) {
      this.contextProvider = contextProvider;
      this.listenerProvider = listenerProvider;
      this.threadProvider = threadProvider;
      this.commentProvider = commentProvider;
   }

   /**
    * Each call yields a new adapter. Provider values are read at call time, not when the factory
    * is built.
    */
   public DiscussionCommentsAdapter get() {
      return newInstance(contextProvider.get(), listenerProvider.get(), threadProvider.get(), commentProvider.get());
   }

   public static DiscussionCommentsAdapter_Factory create(Provider<Context> contextProvider,
      Provider<DiscussionCommentsAdapter.Listener> listenerProvider,
      Provider<DiscussionThread> threadProvider, Provider<DiscussionComment> commentProvider) {
      return new DiscussionCommentsAdapter_Factory(contextProvider, listenerProvider, threadProvider, commentProvider);
   }

   /**
    * Lets a caller that already holds all four values build an adapter without providers.
    */
   public static DiscussionCommentsAdapter newInstance(Context context,
      DiscussionCommentsAdapter.Listener listener, DiscussionThread thread,
      DiscussionComment comment) {
      return new DiscussionCommentsAdapter(context, listener, thread, comment);
   }
}
