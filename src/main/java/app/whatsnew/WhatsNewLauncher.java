/*
 * Runs a zero-argument action that either starts a navigator coroutine or finishes at once. When
 * the navigator's canShow returns true, it launches a LauncherAction on the given scope; otherwise
 * it calls onFinish synchronously. Kind 0 launches LauncherAction variant 6 and any other kind
 * variant 4.
 */
package app.whatsnew;

import app.calendar.CalendarViewModel;

import app.calendar.LauncherAction;

import app.coroutines.CoroutineLauncher;

import app.coroutines.TaskScope;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class WhatsNewLauncher implements Function0 {
  public final int kind;
  public final CalendarViewModel navigator;
  public final TaskScope scope;
  public final Function0 onFinish;

  public WhatsNewLauncher(CalendarViewModel navigator, TaskScope scope, Function0 onFinish, int kind) {
    this.kind = kind;
    this.navigator = navigator;
    this.scope = scope;
    this.onFinish = onFinish;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0: {
        CalendarViewModel navigator = this.navigator;
        if (navigator.canShow()) {
          // onFinish is not called on this path; only the launched LauncherAction receives the
          // navigator.
          CoroutineLauncher.launch(scope, null, null, new LauncherAction(navigator, null, 6), 3);
        } else {
          onFinish.invoke();
        }
        return Unit.INSTANCE;
      }
      default: {
        CalendarViewModel navigator = this.navigator;
        if (navigator.canShow()) {
          CoroutineLauncher.launch(scope, null, null, new LauncherAction(navigator, null, 4), 3);
        } else {
          onFinish.invoke();
        }
        return Unit.INSTANCE;
      }
    }
  }
}
