/*
 * Applies an autofilled toggle to the toggle-state semantics. It returns true and sets On or Off
 * only for a toggle value; any other kind returns false and changes nothing.
 */
package ui.toggle;

import m1.D_2;
import m1.H_2;

/**
 * Applies an autofilled toggle value to the toggle state semantics.
 */
public final class ToggleAutofillCallback implements pc.c_2 {

    public final int type;
    public final H_2 scope;

    public ToggleAutofillCallback(H_2 scope, int type) {
        this.type = type;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object value) {

        // Both type branches run the same code, so type 0 from SwitchNode and type 1 from
        // TriStateNode behave identically.
        switch (type) {
            case 0: {
                F0.g_2 partialUserData = (F0.g_2) value;
                // The field b is read as an AutofillValue. A non-toggle value yields null, which
                // leaves the scope untouched.
                Boolean toggle = partialUserData.b.isToggle() ? partialUserData.b.getToggleValue() : null;
                boolean b = toggle != null;
                if (b) {
                    o1.a_2 state = toggle.booleanValue() ? o1.a_2.On : o1.a_2.Off;
                    D_2.j(scope, state);
                }
                return b;
            }

            default: {
                F0.g_2 partialUserData = (F0.g_2) value;
                Boolean toggle = partialUserData.b.isToggle() ? partialUserData.b.getToggleValue() : null;
                boolean b = toggle != null;
                if (b) {
                    o1.a_2 state = toggle.booleanValue() ? o1.a_2.On : o1.a_2.Off;
                    D_2.j(scope, state);
                }
                return b;
            }

        }
    }
}
