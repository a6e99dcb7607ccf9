/*
 * Holds three shared ComposableBlock singletons created once at class load. The first wraps a
 * ComposeDispatcher and the other two wrap UiContent of kinds 14 and 15, each under its own fixed
 * key.
 */
package app.whatsnew;

import app.media2.ComposeDispatcher;

import app.ui.UiContent;

import compose.lambda.ComposableBlock;

public final class WhatsNewComposables {
  public static final WhatsNewComposables INSTANCE = new WhatsNewComposables();
  public static final ComposableBlock whatsNewLambda1 = new ComposableBlock(false, 2145952565, new ComposeDispatcher(7));
  public static final ComposableBlock whatsNewLambda2 = new ComposableBlock(false, -308499702, new UiContent(14));
  public static final ComposableBlock whatsNewLambda3 = new ComposableBlock(false, 164832552, new UiContent(15));
}
