/*
 * Deferred action that hands a discussion item's body text to a callback. Every variant value,
 * including any outside 0 to 2, takes the same path: it reads item.body, passes it to onInvoke and
 * returns Unit.
 */
package app.actions;

import bc.Unit;

import app.discussion.DiscussionItem;

public final class CopyTextAction implements pc.Function0 {
  public final int variant;
  public final pc.Function1 onInvoke;
  public final DiscussionItem item;

  /**
   * The variant is stored as given, and no value is rejected.
   */
  public CopyTextAction(pc.Function1 function1, DiscussionItem discussionItem, int variant) {
    this.variant = variant;
    this.onInvoke = function1;
    this.item = discussionItem;
  }

  @Override
  public final Object invoke() {
    switch (this.variant) {
      case 0:
        String str = this.item.body;
        this.onInvoke.invoke(str);
        return Unit.INSTANCE;
      case 1:
        String str2 = this.item.body;
        this.onInvoke.invoke(str2);
        return Unit.INSTANCE;
      case 2:
        String str3 = this.item.body;
        this.onInvoke.invoke(str3);
        return Unit.INSTANCE;
      default:
        String str4 = this.item.body;
        this.onInvoke.invoke(str4);
        return Unit.INSTANCE;
    }
  }
}
