/*
 * Stateless three-argument function shared through a single instance. Inside a composer group
 * keyed -985243360, it remembers a DragState2 built from 7 and null and returns that state instead
 * of Unit.
 */
package app.dispatch7;

import app.dispatch.DragState2;
import app.dispatch.DragStates;
import app.dispatch.LayoutScope;

import runtime.ComposeLocals;
import runtime.Composer;
import runtime.ComposerScope2;
import runtime.CompositionLocals;

import functions.Function3;

public final class EmptyStatePlaceholder implements Function3 {
  public static final EmptyStatePlaceholder instance = new EmptyStatePlaceholder();

  public EmptyStatePlaceholder() {
  }

  public final Object invoke(Object obj, Object obj2, Object obj3) {
    // The first argument must be a LayoutScope and the second a ComposerScope2 that is also a
    // Composer, or the casts throw.
    LayoutScope $this$ListContent6 = (LayoutScope) obj;
    ComposerScope2 it = (ComposerScope2) obj2;
    ((Number) obj3).intValue();
    Composer $composer = (Composer) it;
    // startGroup and endGroup must pair so the composer's group nesting stays balanced around the
    // remembered state.
    $composer.startGroup(-985243360);
    CompositionLocals locals = ComposeLocals.current;
    DragState2 emptyState = DragStates.remember(7, null);
    $composer.endGroup(false);
    return emptyState;
  }
}
