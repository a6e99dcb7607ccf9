/*
 * Holds one shared instance and two g_2 objects. Both are built at class load, each with false, a
 * fixed key and a factory.
 */
package app.sync;

import app.ui.screens.DispatchLambda;

import x0.g_2;

public final class SharedCaches {
    public static final SharedCaches instance = new SharedCaches();
    public static final g_2 primaryCache = new g_2(false, 820080011, new DispatchLambda(29));
    public static final g_2 secondaryCache = new g_2(false, -1194778033, new DefaultStateFactory(0));
}
