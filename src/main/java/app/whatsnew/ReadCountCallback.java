/*
 * Reads the navigator's current count from its Holder state and passes it to onCount, adding one
 * first for kind 0. A count of 3 therefore reports 4 for kind 0 and 3 otherwise. The value is read
 * on each call, not at construction.
 */
package app.whatsnew;

import app.calendar.CalendarViewModel;

import compose.Holder;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ReadCountCallback implements Function0 {
  public final int kind;
  public final Function1 onCount;
  public final CalendarViewModel navigator;

  public ReadCountCallback(Function1 onCount, CalendarViewModel navigator, int kind) {
    this.kind = kind;
    this.onCount = onCount;
    this.navigator = navigator;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0: {
        Integer valueOf = ((Holder) navigator.countState.current).getIntValue() + 1;
        onCount.invoke(valueOf);
        return Unit.INSTANCE;
      }
      default: {
        Integer valueOf = ((Holder) navigator.countState.current).getIntValue();
        onCount.invoke(valueOf);
        return Unit.INSTANCE;
      }
    }
  }
}
