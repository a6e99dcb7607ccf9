/*
 * Holds one shared x0.g_2, built once at class load from a ComposeLambda and reachable through the
 * static style field.
 */
package app.flow;

import app.compose.ComposeLambda;

public final class SharedState {
    public static final SharedState INSTANCE = new SharedState();
    public static final x0.g_2 style;

    static {
        ComposeLambda lambda = new ComposeLambda(16);
        style = new x0.g_2(false, -169198292, lambda);
    }
}
