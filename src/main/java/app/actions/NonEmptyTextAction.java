/*
 * Deferred callback over a BlockState. Variant 0 passes the whole state to callback, while every
 * other variant passes only its text and skips the call when that text is empty.
 */
package app.actions;

import bc.Unit;

import app.discussion.BlockState;

public final class NonEmptyTextAction implements pc.Function0 {
  public final int variant;
  public final BlockState thread;
  public final pc.Function1 callback;

  public NonEmptyTextAction(BlockState blockState, pc.Function1 function1, int variant) {
    this.variant = variant;
    this.thread = blockState;
    this.callback = function1;
  }

  @Override
  public final Object invoke() {
    switch (this.variant) {
      case 0:
        this.callback.invoke(this.thread);
        return Unit.INSTANCE;
      case 1:
        // Empty text ends the action without calling callback, and Unit is still returned.
        if (this.thread.text.length() > 0) {
          pc.Function1 function1 = this.callback;
          String str = this.thread.text;
          function1.invoke(str);
        }
        return Unit.INSTANCE;
      default:
        if (this.thread.text.length() > 0) {
          pc.Function1 function12 = this.callback;
          String str2 = this.thread.text;
          function12.invoke(str2);
        }
        return Unit.INSTANCE;
    }
  }

  /**
   * This two-argument form always selects variant 0.
   */
  public NonEmptyTextAction(pc.Function1 function1, BlockState blockState) {
    this.variant = 0;
    this.callback = function1;
    this.thread = blockState;
  }
}
