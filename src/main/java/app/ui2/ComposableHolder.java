package app.ui2;

import app.ui.screens.DispatchLambda;

import app.lambdas.ComposableLambda;

/**
 * Holds a composable lambda created once for the whole app.
 */
public final class ComposableHolder {

    public static final ComposableHolder instance = new ComposableHolder();

    public static final ComposableLambda cachedLambda;

    static {
        // Built once when the class loads. Every caller shares this single lambda and its fixed
        // key.
        DispatchLambda lambda = new DispatchLambda(15);
        cachedLambda = new ComposableLambda(false, 1576478388, lambda);
    }
}
