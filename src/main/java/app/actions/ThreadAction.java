/*
 * Deferred toggle for a thread. Invoke sends callback an action name and the negation of the
 * matching BlockState flag, so the receiver gets the requested new value.
 */
package app.actions;

import bc.Unit;

import app.discussion.BlockState;

public final class ThreadAction implements pc.Function0 {
  public final int variant;
  public final BlockState thread;
  public final pc.Function2 callback;

  /**
   * This form always selects variant 1, the upvote toggle.
   */
  public ThreadAction(BlockState blockState, pc.Function2 function2) {
    this.variant = 1;
    this.thread = blockState;
    this.callback = function2;
  }

  @Override
  public final Object invoke() {
    switch (this.variant) {
      case 0:
        pc.Function2 function2 = this.callback;
        boolean z10 = !this.thread.following;

        function2.invoke("action_follow_thread", z10);
        return Unit.INSTANCE;
      case 1:
        // Read-only threads ignore the upvote; with upvoted true and readOnly false, callback gets
        // false.
        if (!this.thread.readOnly) {
          pc.Function2 function22 = this.callback;
          boolean z11 = !this.thread.upvoted;

          function22.invoke("action_upvote_thread", z11);
        }
        return Unit.INSTANCE;
      // Any variant other than 0 or 1 sends the report toggle.
      default:
        pc.Function2 function23 = this.callback;
        boolean z12 = !this.thread.reported;

        function23.invoke("action_report_thread", z12);
        return Unit.INSTANCE;
    }
  }

  public ThreadAction(pc.Function2 function2, BlockState blockState, int variant) {
    this.variant = variant;
    this.callback = function2;
    this.thread = blockState;
  }
}
