/*
 * Extends F_2 with a mutable checked flag. W0 writes that flag as a Boolean under key A_2.K, and
 * every constructor argument goes unchanged to F_2.
 */
package ui.toggle;

import C.F_2;
import C.t0_2;

import m1.A_2;
import m1.G_2;
import m1.H_2;
import m1.l_2;

/**
 * Clickable node that reports its boolean state through semantics.
 */
public final class CheckboxSemanticsNode extends F_2 {
    public boolean checked;

    @Override
    public final void W0(final H_2 $this$applySemantics) {
        final boolean checked = this.checked;
        final G_2 key = A_2.K;
        final Boolean value = checked;
        $this$applySemantics.a(key, value);
    }

    public CheckboxSemanticsNode(G.i_2 interactionSource, t0_2 indication, boolean active, boolean enabled, String label, l_2 role, pc.a_2 onClick) {
        super(interactionSource, indication, active, enabled, label, role, onClick);
    }
}
