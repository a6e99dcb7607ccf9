/*
 * Holds one shared composable lambda and a shared instance of this class. The static initializer
 * builds the lambda with key 2095156546 around a ComposeDispatcher of 9.
 */
package app.ui.compose;

import app.media2.ComposeDispatcher;

import lambdas.ComposableLambda;

public final class ComposableSingletons {

    public static final ComposableLambda contentLambda;
    public static final ComposableSingletons INSTANCE;

    static {
        ComposableSingletons singletons;
        ComposeDispatcher composeDispatcher = new ComposeDispatcher(9);
        ComposableLambda composableLambda = new ComposableLambda(false, 2095156546, composeDispatcher);
        singletons = new ComposableSingletons();
        contentLambda = composableLambda;
        INSTANCE = singletons;
    }

}
