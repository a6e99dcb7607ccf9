/*
 * Adds the set-progress accessibility action when the node passes StringResources.isEnabled and
 * its config holds an entry under m1.p_2.j.
 */
package app.semantics;

public final class ProgressSemanticsApplier {
    static {
        new ProgressSemanticsApplier();
    }

    private ProgressSemanticsApplier() {
    }

    public static final void applyProgress(c2.k_2 nodeInfo, m1.w_2 semanticsNode) {
        if (StringResources.isEnabled(semanticsNode)) {
            m1.q_2 config = semanticsNode.d;
            m1.p_2.a_4.getClass();
            m1.a_2 action = (m1.a_2) hc.b_2.t(config, m1.p_2.j);
            if (action != null) {
                nodeInfo.b(new c2.f_2(android.R.id.accessibilityActionSetProgress, action.a));
            }
        }
    }
}
