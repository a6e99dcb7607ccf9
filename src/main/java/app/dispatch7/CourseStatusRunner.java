/*
 * Replays captured status, items and callback into one of two PageParams renderers, chosen by the
 * mode fixed at construction. Mode 0 renders statusSection; every other mode renders statusList.
 * Each invocation casts the first argument to ComposerScope2 and returns Unit.INSTANCE.
 */
package app.dispatch7;

import app.video.CourseStatus;

import base.Unit;

import java.util.List;

import runtime.ComposeRuntime;
import runtime.ComposerScope2;

import functions.Function1;
import functions.Function2;


public final class CourseStatusRunner implements Function2 {
  public final int mode;
  public final CourseStatus status;
  public final List items;
  public final Function1 callback;

  /**
   * The fourth int is not stored; the last int becomes mode.
   */
  public CourseStatusRunner(CourseStatus status, List items, Function1 callback, int i, int mode) {
    this.mode = mode;
    this.status = status;
    this.items = items;
    this.callback = callback;
  }

  public final Object invoke(Object obj, Object obj2) {
    // Only 0 selects the section branch, so values such as 1 or -1 both fall to the list branch.
    switch (mode) {
      case 0:
        ComposerScope2 $composer = (ComposerScope2) obj;
        ((Integer) obj2).intValue();
        // The section branch uses fixed flags derived from 7 and the list branch uses 1; neither
        // depends on the Integer argument.
        int $changed = ComposeRuntime.changedFlags(7);
        PageParams.statusSection(
            this.status,
            this.items,
            this.callback,
            $composer,
            $changed);
        return Unit.INSTANCE;
      default:
        ComposerScope2 $composer2 = (ComposerScope2) obj;
        ((Integer) obj2).intValue();
        int $changed2 = ComposeRuntime.changedFlags(1);
        PageParams.statusList(this.status,
            this.items,
            this.callback,
            (ComposerScope2) $composer2,
            $changed2);
        return Unit.INSTANCE;
    }
  }
}
