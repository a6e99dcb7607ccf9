/*
 * Builds selection and toggle modifiers by chaining element objects onto the receiver with f. Each
 * argument passes straight into ToggleStateModifier, ToggleableElement or TriStateElement, with no
 * interaction source.
 */
package ui.toggle;

import C.t0_2;

import E0.x_2;

import app.suspend.s1_2;

import m1.l_2;

import qb.B_2;

public abstract class ToggleModifiersKt {
    /** Applies a selectable node, with the indication when one is given. */
    public static final x_2 applySelectable(final x_2 $this$applySelectable, final boolean selected, final t0_2 indication, final boolean enabled, final l_2 role, final pc.a_2 onClick) {
        // Three cases: an s1_2 indication goes directly into the node, and a null one gives a node
        // with no indication. Any other indication goes through B_2.v with SelectableRowLambda,
        // which supplies its own interaction source.
        return $this$applySelectable.f((indication instanceof s1_2) ? new ToggleStateModifier(selected, null, indication, enabled, role, onClick) : ((indication == null) ? new ToggleStateModifier(selected, null, null, enabled, role, onClick) : B_2.v(x_2.a, new SelectableRowLambda(indication, selected, enabled, role, onClick))));
    }

    /** Applies a two-state toggleable node. */
    public static final x_2 applyToggleable(final x_2 $this$applyToggleable, final boolean value, final G.i_2 interactionSource, final boolean enabled, final l_2 role, final pc.c_2 onValueChange) {
        return $this$applyToggleable.f(new ToggleableElement(value, interactionSource, enabled, role, onValueChange));
    }

    /** Applies a tri-state toggleable node, with the indication when one is given. */
    public static final x_2 applyTriState(final x_2 $this$applyTriState, final o1.a_2 state, final s1_2 indication, final boolean enabled, final l_2 role, final pc.a_2 onClick) {
        // The indication is typed s1_2, so a non-null value goes into TriStateElement directly and
        // null gives one with no indication.
        return $this$applyTriState.f((indication != null) ? new TriStateElement(state, null, indication, enabled, role, onClick) : ((indication == null) ? new TriStateElement(state, null, null, enabled, role, onClick) : B_2.v(x_2.a, new ToggleStateLambda(indication, state, enabled, role, onClick))));
    }
}
