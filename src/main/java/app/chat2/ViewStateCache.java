/*
 * Holds a singleton and one shared composable lambda built from ContentLambdas kind 5, both
 * created once at class load.
 */
package app.chat2;

import app.ui.ContentLambdas;

public final class ViewStateCache {
    public static final ViewStateCache INSTANCE = new ViewStateCache();
    public static final x0.g_2 cachedLambda = new x0.g_2(false, 1696284225, new ContentLambdas(5));
}
