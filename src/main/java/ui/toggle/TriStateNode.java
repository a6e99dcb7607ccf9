/*
 * Tri-state toggle node. W0 publishes its state, q_2.c, an autofill toggle value on API 26 and
 * above, and a type-1 ToggleAutofillCallback.
 */
package ui.toggle;

import C.F_2;
import C.t0_2;

import F0.q_2;

import android.os.Build;
import android.view.autofill.AutofillValue;

import m1.D_2;
import m1.H_2;
import m1.l_2;

/**
 * Node that exposes a tri-state toggle through semantics, including
 * the autofill value and the autofill callback.
 */
public final class TriStateNode extends F_2 {
    public o1.a_2 state;

    @Override
    public final void W0(final H_2 $this$applySemantics) {
        D_2.j($this$applySemantics, this.state);
        D_2.d($this$applySemantics, q_2.c);
        // Only On maps to true for autofill; Off and any other state give false.
        final boolean b = this.state == o1.a_2.On;
        F0.g_2 autofillValue;
        if (Build.VERSION.SDK_INT >= 26) {
            autofillValue = new F0.g_2(AutofillValue.forToggle(b));
        }
        else {
            autofillValue = null;
        }
        if (autofillValue != null) {
            D_2.g($this$applySemantics, autofillValue);
        }
        D_2.c($this$applySemantics, new ToggleAutofillCallback($this$applySemantics, 1));
    }

    public TriStateNode(G.i_2 interactionSource, t0_2 indication, boolean active, boolean enabled, String label, l_2 role, pc.a_2 onClick) {
        super(interactionSource, indication, active, enabled, label, role, onClick);
    }
}
