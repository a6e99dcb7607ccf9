/*
 * Renders WhatsNewPager with a stored screen state, navigator and completion callback. The
 * constructor used fixes kind: the one taking a DefaultCalendarViewModel sets kind 1, and the
 * four-argument one sets kind 0 and ignores its int. Kind 0 always calls the pager with changed
 * flags updateChangedFlags(1). Kind 1 acts as a skippable lambda body that skips when nothing
 * changed and otherwise calls the pager with flags 0.
 */
package app.whatsnew;

import app.calendar.CalendarViewModel;
import app.calendar.DefaultCalendarViewModel;

import app.media2.CourseModifier;

import compose.ComposeLocals;
import compose.ComposeRuntime;
import compose.ComposerScope2;
import compose.ComposerState;
import compose.CompositionLocals;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WhatsNewPanel implements Function2 {
  public final int kind;
  public final CourseModifier screenState;
  public final CalendarViewModel navigator;
  public final Function1 onDone;

  public WhatsNewPanel(CourseModifier screenState, DefaultCalendarViewModel navigator, Function1 onDone) {
    this.kind = 1;
    this.screenState = screenState;
    this.navigator = navigator;
    this.onDone = onDone;
  }

  public WhatsNewPanel(CourseModifier screenState, CalendarViewModel navigator, Function1 onDone, int i) {
    this.kind = 0;
    this.screenState = screenState;
    this.navigator = navigator;
    this.onDone = onDone;
  }

  @Override
  public final Object invoke(Object p0, Object p1) {
    int kind = this.kind;
    Function1 function1 = this.onDone;
    CalendarViewModel navigator = this.navigator;
    CourseModifier screenState = this.screenState;
    ComposerScope2 composer = (ComposerScope2) p0;
    Integer changed = (Integer) p1;
    switch (kind) {
      case 0: {
        // Only checks the changed value for null; it has no effect on the flags passed to the
        // pager.
        changed.getClass();
        WhatsNewKt.WhatsNewPager(screenState, navigator, function1, composer, ComposeRuntime.updateChangedFlags(1));
        return Unit.INSTANCE;
      }
      default: {
        // For changed = 2 with the composer skipping, the pager is not called; for changed = 1 or
        // 3 it always is.
        if (((changed & 3) != 2 || !((ComposerState) composer).isSkipping())) {
          CompositionLocals locals1 = ComposeLocals.DEFAULT;
          WhatsNewKt.WhatsNewPager(screenState, navigator, function1, composer, 0);
        } else {
          ((ComposerState) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
    }
  }
}
