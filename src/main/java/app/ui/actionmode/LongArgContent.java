/*
 * Wraps a call to ActionModeContent.drawLongArg with a stored int and long, so the call can run as
 * a composable Function2. Every kind passes the same stored values.
 */
package app.ui.actionmode;

import compose.ComposeRuntime;
import compose.ComposerScope2;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class LongArgContent implements Function2 {
  public final int kind;
  public final int firstArg;
  public final long timestamp;
  public final int flags;

  public LongArgContent(int firstArg, int flags, int kind, long timestamp) {
    this.kind = kind;
    this.firstArg = firstArg;
    this.timestamp = timestamp;
    this.flags = flags;
  }

  @Override
  public final Object invoke(Object p0, Object p1) {
    int kind = this.kind;
    ComposerScope2 composer = (ComposerScope2) p0;
    ((Integer) p1).intValue();
    switch (kind) {
      case 0:
        // The low bit is set before the runtime update, so stored flags of 0 arrive as
        // updateChangedFlags(1).
        int updateChangedFlags = ComposeRuntime.updateChangedFlags(flags | 1);
        ActionModeContent.drawLongArg(firstArg, timestamp, composer, updateChangedFlags);
        return Unit.INSTANCE;
      default:
        int updateChangedFlags2 = ComposeRuntime.updateChangedFlags(flags | 1);
        ActionModeContent.drawLongArg(firstArg, timestamp, composer, updateChangedFlags2);
        return Unit.INSTANCE;
    }
  }
}
