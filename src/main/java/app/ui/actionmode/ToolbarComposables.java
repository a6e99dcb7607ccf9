/*
 * Holds two shared ComposableBlock singletons built once at class load, each wrapping a
 * ToolbarLambdaContent of a different kind under its own fixed key.
 */
package app.ui.actionmode;

import app.ui.slots.ToolbarLambdaContent;

import compose.lambda.ComposableBlock;

public final class ToolbarComposables {
  public static final ToolbarComposables INSTANCE = new ToolbarComposables();

  public static final ComposableBlock toolbarLambda1 = new ComposableBlock(false, 636288403, new ToolbarLambdaContent(1));
  public static final ComposableBlock toolbarLambda2 = new ComposableBlock(false, -1357803046, new ToolbarLambdaContent(2));
}
