/*
 * Adds page up, down, left and right accessibility actions to nodeInfo from the node's semantics
 * config. Nothing is added unless StringResources.isEnabled accepts the node and the range entry
 * under m1.A_2.A is absent or has a field a that differs from m1.l_2.j. Each of the four actions
 * is added only when its key is present in the config, and its field a goes into the action. The
 * static block builds one instance and discards it.
 */
package app.semantics;

public final class PageSemanticsApplier {
    static {
        new PageSemanticsApplier();
    }

    private PageSemanticsApplier() {
    }

    public static final void applyPage(c2.k_2 nodeInfo, m1.w_2 semanticsNode) {
        m1.q_2 config = semanticsNode.d;
        m1.A_2.a_4.getClass();
        m1.l_2 rangeInfo = (m1.l_2) hc.b_2.t(config, m1.A_2.A);

        if (StringResources.isEnabled(semanticsNode)) {
            m1.l_2.b.getClass();
            int i = m1.l_2.j;
            // A null range entry counts as a mismatch, so the page actions are still offered.
            if (rangeInfo == null || rangeInfo.a != i) {
                m1.p_2.a_4.getClass();

                m1.a_2 pageUp = (m1.a_2) hc.b_2.t(config, m1.p_2.z);
                if (pageUp != null) {
                    nodeInfo.b(new c2.f_2(android.R.id.accessibilityActionPageUp, pageUp.a));
                }

                m1.a_2 pageDown = (m1.a_2) hc.b_2.t(config, m1.p_2.B);
                if (pageDown != null) {
                    nodeInfo.b(new c2.f_2(android.R.id.accessibilityActionPageDown, pageDown.a));
                }

                m1.a_2 pageLeft = (m1.a_2) hc.b_2.t(config, m1.p_2.A);
                if (pageLeft != null) {
                    nodeInfo.b(new c2.f_2(android.R.id.accessibilityActionPageLeft, pageLeft.a));
                }

                m1.a_2 pageRight = (m1.a_2) hc.b_2.t(config, m1.p_2.C);
                if (pageRight != null) {
                    nodeInfo.b(new c2.f_2(android.R.id.accessibilityActionPageRight, pageRight.a));
                }
            }
        }
    }
}
