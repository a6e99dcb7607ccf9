/*
 * Holds one shared instance and a static x0.g_2 that is built once, when the class loads, from a
 * ComposeDispatcher with argument 8.
 */
package app.comments;

import app.media2.ComposeDispatcher;

public final class ComposableCache {
   public static final ComposableCache INSTANCE = new ComposableCache();
   public static final x0.g_2 lambdaCache;

   static {
      ComposeDispatcher dispatcher = new ComposeDispatcher(8);
      lambdaCache = new x0.g_2(false, 1966555404, dispatcher);
   }
}
