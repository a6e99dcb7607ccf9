/*
 * Wraps a one-argument callback and a DiscussionItem as a no-argument action that passes the item
 * to onSelect and returns Q_2.a.
 */
package app.comments;

import bc.Q_2;

import app.discussion.DiscussionItem;

public final class CallbackInvoker implements pc.a_2 {
   public final int variant;
   public final pc.c_2 onSelect;
   public final DiscussionItem item;

   public CallbackInvoker(pc.c_2 onSelect, DiscussionItem item, int variant) {
      this.variant = variant;
      this.onSelect = onSelect;
      this.item = item;
   }

   @Override
   public final Object invoke() {
		int phase = this.variant;
		pc.c_2 onSelect = this.onSelect;
		DiscussionItem item = this.item;
		// Every variant value, 0 or any other, takes the same path.
		switch (phase) {
			case 0:
				onSelect.invoke(item);
				return Q_2.a;
			default:
				onSelect.invoke(item);
				return Q_2.a;
		}
	}
}
