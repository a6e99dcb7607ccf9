/*
 * No-argument action that passes a fixed value to a one-argument callback and returns Q_2.a.
 * Variant 0 passes "", variant 1 passes LabelText.INSTANCE, and any other variant passes
 * EmptyText.INSTANCE.
 */
package app.ui.widgets;

import bc.Q_2;

import app.signin.EmptyText;
import app.signin.LabelText;

public final class ActionInvoker implements pc.a_2 {
   public final int variant;
   public final pc.c_2 callback;

   public ActionInvoker(pc.c_2 callback, int variant) {
      this.variant = variant;
      this.callback = callback;
   }

   @Override
   public final Object invoke() {
		int phase = this.variant;
		pc.c_2 type = this.callback;
		switch (phase) {
			case 0:
				type.invoke("");
				return Q_2.a;
			case 1:
				type.invoke(LabelText.INSTANCE);
				return Q_2.a;
			default:
				type.invoke(EmptyText.INSTANCE);
				return Q_2.a;
		}
	}
}
