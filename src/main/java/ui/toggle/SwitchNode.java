/*
 * Two-state toggle node. Its click goes to a ToggleCallbackWrapper over onCheckedChange, and W0
 * publishes On/Off, q_2.c, an autofill value where supported, and a type-0 ToggleAutofillCallback.
 */
package ui.toggle;

import A.N_2;

import C.F_2;

import F0.q_2;

import android.os.Build;
import android.view.autofill.AutofillValue;

import app.profile.ToggleCallbackWrapper;

import m1.D_2;
import m1.H_2;
import m1.l_2;

/**
 * Node that exposes a two-state toggle through semantics, including
 * the autofill value and the autofill callback.
 */
public final class SwitchNode extends F_2 {
    public boolean checked;

    public pc.c_2 onCheckedChange;

    public final N_2 supplier;

    public SwitchNode(boolean checked, G.i_2 interactionSource, boolean enabled, l_2 role, pc.c_2 onCheckedChange) {
        // The F_2 base gets no indication, no label and false for active. The click wrapper
        // captures the constructor's checked value, not later writes to this.checked.
        super(interactionSource, null, false, enabled, null, role, new ToggleCallbackWrapper(onCheckedChange, checked, 1));
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.supplier = new N_2(this, 24);
    }

    @Override
    public final void W0(final H_2 $this$applySemantics) {
        D_2.j($this$applySemantics, this.checked ? o1.a_2.On : o1.a_2.Off);
        D_2.d($this$applySemantics, q_2.c);
        final boolean checked = this.checked;
        F0.g_2 autofillValue;
        // AutofillValue.forToggle exists from API 26. Below that, no autofill value is set, but
        // the callback is still registered.
        if (Build.VERSION.SDK_INT >= 26) {
            autofillValue = new F0.g_2(AutofillValue.forToggle(checked));
        }
        else {
            autofillValue = null;
        }
        if (autofillValue != null) {
            D_2.g($this$applySemantics, autofillValue);
        }
        D_2.c($this$applySemantics, new ToggleAutofillCallback($this$applySemantics, 0));
    }
}
