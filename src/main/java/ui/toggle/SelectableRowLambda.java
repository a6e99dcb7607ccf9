/*
 * Modifier lambda for a selectable row. It takes an interaction source from the composer, applies
 * the indication with q0_2.a, then chains a ToggleStateModifier that shares that interaction
 * source.
 */
package ui.toggle;

import A.U_2;

import C.q0_2;
import C.t0_2;

import E0.x_2;

import m1.l_2;

import n0.N_2;
import n0.n;

/**
 * Composed modifier that remembers an interaction source, applies the
 * indication and adds a selectable node.
 */
public final class SelectableRowLambda implements pc.f_2 {
    public final t0_2 indication;
    public final boolean selected;
    public final boolean enabled;
    public final l_2 role;
    public final pc.a_2 onClick;

    public SelectableRowLambda(t0_2 indication, boolean selected, boolean enabled, l_2 role, pc.a_2 onClick) {
        this.indication = indication;
        this.selected = selected;
        this.enabled = enabled;
        this.role = role;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object $this$composed, Object it, Object changed) {
        final N_2 $composer = (N_2) it;
        $composer.f0(-1525724089);
        final Object remembered = $composer.T();
        // Reuses the stored interaction source unless the value is the sentinel n.b, in which case
        // U_2.d creates one.
        final G.i_2 interactionSource = (G.i_2) (remembered == n.b ? U_2.d($composer) : remembered);
        final x_2 indicationModifier = q0_2.a(x_2.a, interactionSource, this.indication);
        // The indication is already applied through q0_2.a, so the node gets null for it.
        final x_2 result = indicationModifier.f(new ToggleStateModifier(this.selected, interactionSource, null, this.enabled, this.role, this.onClick));
        $composer.s(false);
        return result;
    }
}
