/*
 * Stores every argument of a course screen call and replays them into PageParams.courseScreen when
 * invoked with a composer. The fields are final and set once in the constructor, so each
 * invocation renders with the same course, state, flags and callbacks. invoke casts its two
 * arguments to a ComposerScope2 and an Integer, and returns Unit.INSTANCE.
 */
package app.dispatch7;

import app.media2.CourseModifier;
import app.sync.UrlAction;
import app.ui5.Descriptor;

import base.Unit;

import runtime.ComposeRuntime;
import runtime.ComposerScope2;

import functions.Function0;
import functions.Function1;
import functions.Function2;


public final class CourseScreenFunction implements Function2 {
  public final CourseModifier course;
  public final LoadState uiState;
  public final Descriptor model;
  public final boolean enabled;
  public final boolean visible;
  public final UrlAction config;
  public final Function1 onClick;
  public final Function0 onDismiss;
  public final Function0 onRetry;
  public final Function1 onSelect;
  public final Function1 onLoaded;

  /**
   * Copies each argument into its matching field; the trailing int is not stored.
   */
  public CourseScreenFunction( CourseModifier course, LoadState uiState,
      Descriptor model, boolean enabled,
      boolean visible, UrlAction config,
      Function1 onClick, Function0 onDismiss,
      Function0 onRetry, Function1 onSelect,
      Function1 onLoaded, int i) {
    this.course = course;
    this.uiState = uiState;
    this.model = model;
    this.enabled = enabled;
    this.visible = visible;
    this.config = config;
    this.onClick = onClick;
    this.onDismiss = onDismiss;
    this.onRetry = onRetry;
    this.onSelect = onSelect;
    this.onLoaded = onLoaded;
  }

  public final Object invoke(Object obj, Object obj2) {
    // The first argument must be a ComposerScope2, or the cast throws ClassCastException before
    // anything renders.
    ComposerScope2 $composer = (ComposerScope2) obj;
    ((Integer) obj2).intValue();
    // The change flags come from a fixed constant rather than from the incoming Integer, so every
    // call passes the same value to courseScreen.
    int $changed = ComposeRuntime.changedFlags(262145);
    PageParams.courseScreen(this.course, this.uiState, this.model,
        this.enabled, this.visible,
        this.config, this.onClick, this.onDismiss,
        this.onRetry, this.onSelect, this.onLoaded,
        $composer, $changed);
    return Unit.INSTANCE;
  }
}
