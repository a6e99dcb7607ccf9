/*
 * Holds one ComposableLambda, created once at class load from new LambdaBodies(7) under a fixed
 * key.
 */
package app.search;

import composable.ComposableLambda;

import lambdas.LambdaBodies;

public final class SearchDefaults {
  public static final SearchDefaults INSTANCE = new SearchDefaults();

  public static final ComposableLambda contentLambda;

  static {
    LambdaBodies body = new LambdaBodies(7);
    contentLambda = new ComposableLambda(false, -390766849, body);
  }
}
