/*
 * No-argument action that ends text input and submits it, with both variants doing the same steps.
 * It calls a() on the focus handle when there is one and passes the keyboard to J0.m_2.a. It then
 * sends the D_2.W result of the text to onSubmit and clears the text state.
 */
package app.comments;

import bc.Q_2;

import app.semantics.K1_2;
import app.semantics.f1_2;

import n0.m0_2;

import yc.D_2;

public final class SubmitInputAction implements pc.a_2 {
   public final int variant;
   public final K1_2 focusHandle;
   public final J0.m_2 keyboard;
   public final pc.c_2 onSubmit;
   public final m0_2 textState;

   public SubmitInputAction(K1_2 focusHandle, J0.m_2 keyboard, pc.c_2 onSubmit, m0_2 textState, int variant) {
      this.variant = variant;
      this.focusHandle = focusHandle;
      this.keyboard = keyboard;
      this.onSubmit = onSubmit;
      this.textState = textState;
   }

   @Override
	public final Object invoke() {
		K1_2 focusHandle;
		int phase = this.variant;
		m0_2 textState;
		pc.c_2 onSubmit = this.onSubmit;
		switch (phase) {
			case 0:
				focusHandle = this.focusHandle;
				
				// focusHandle may be null, in which case only the keyboard and text steps run.
				if (focusHandle != null) {
					((f1_2)focusHandle).a();
				}
				
				J0.m_2 kbd = this.keyboard;
				J0.m_2.a(kbd);
				textState = this.textState;
				// Text that is empty after D_2.W submits nothing and leaves the state alone. Any
				// other text goes through D_2.W and is submitted.
				if (D_2.W((String)textState.getValue()).length() > 0) {
					
					String trimmed = D_2.W((String)textState.getValue()).toString();
					onSubmit.invoke(trimmed);
					// The state is cleared only after onSubmit returns, so it still holds the old
					// text during the callback and stays unchanged if onSubmit throws.
					textState.setValue("");
				}
			
				return Q_2.a;
			default:
				focusHandle = this.focusHandle;
				
				if (focusHandle != null) {
					((f1_2)focusHandle).a();
				}
				
				J0.m_2.a(this.keyboard);
				textState = this.textState;
		
				if (D_2.W((String)textState.getValue()).length() > 0) {
					String trimmed = D_2.W((String)textState.getValue()).toString();
					onSubmit.invoke(trimmed);
					textState.setValue("");
				}
			
				return Q_2.a;
		}
	}
}
