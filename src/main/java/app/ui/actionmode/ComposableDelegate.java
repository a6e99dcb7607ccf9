/*
 * Serves as a composable lambda body that forwards a stored modifier and content block to one of
 * five drawing functions, chosen by kind. Kind 0 draws a form scaffold, 1 form content, 2
 * action-mode content and 3 a section card; any other kind draws an overlay container. The second
 * argument is only null-checked. Every branch computes the changed flags the same way before its
 * call.
 */
package app.ui.actionmode;

import app.ui.elements.Modifier2;

import app.ui.util.AppUtils;

import app.ui2.ComposeHelpersKt;

import compose.ComposeRuntime;
import compose.ComposerScope2;

import compose.lambda.ComposableBlock;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ComposableDelegate implements Function2 {
  public final int kind;
  public final Modifier2 scope;
  public final ComposableBlock content;
  public final int flags;

  public ComposableDelegate(Modifier2 scope, ComposableBlock content, int flags, int kind) {
    this.kind = kind;
    this.scope = scope;
    this.content = content;
    this.flags = flags;
  }

  @Override
  public final Object invoke(Object p0, Object p1) {
    int kind = this.kind;
    ComposerScope2 composer = (ComposerScope2) p0;
    ((Integer) p1).getClass();
    switch (kind) {
      case 0: {
        // flags | 1 always sets the low bit before the runtime adjusts it; for example, stored
        // flags of 4 are passed as 5.
        int updateChangedFlags = ComposeRuntime.updateChangedFlags(flags | 1);
        AppUtils.FormScaffold(scope, content, composer, updateChangedFlags);
        return Unit.INSTANCE;
      }
      case 1: {
        int updateChangedFlags = ComposeRuntime.updateChangedFlags(flags | 1);
        AppUtils.FormContent(scope, content, composer, updateChangedFlags);
        return Unit.INSTANCE;
      }
      case 2: {
        int updateChangedFlags = ComposeRuntime.updateChangedFlags(flags | 1);
        ActionModeContent.drawActionModeContent(scope, content, composer, updateChangedFlags);
        return Unit.INSTANCE;
      }
      case 3: {
        int updateChangedFlags = ComposeRuntime.updateChangedFlags(flags | 1);
        ComposeHelpersKt.drawSectionCard(scope, content, composer, updateChangedFlags);
        return Unit.INSTANCE;
      }
      default: {
        int updateChangedFlags = ComposeRuntime.updateChangedFlags(flags | 1);
        ComposeHelpersKt.drawOverlayContainer(scope, content, composer, updateChangedFlags);
        return Unit.INSTANCE;
      }
    }
  }
}
