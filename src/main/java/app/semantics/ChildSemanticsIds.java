/*
 * Takes the node's d field and keeps the ids of children from m1.w_2.j(4, node) that knownIds
 * contains.
 */
package app.semantics;

import java.util.List;

public final class ChildSemanticsIds {
    public final m1.q_2 node;
    public final x.B_2 ids;

    public ChildSemanticsIds(m1.w_2 semanticsNode, x.m_2 knownIds) {
        this.node = semanticsNode.d;
        List children = m1.w_2.j(4, semanticsNode);
        // Capacity is sized for every child, even those whose ids are filtered out.
        this.ids = new x.B_2(children.size());
        int size = children.size();
        for (int i = 0; i < size; i++) {
            m1.w_2 child = (m1.w_2) children.get(i);
            if (knownIds.a(child.f)) {
                this.ids.b(child.f);
            }
        }
    }
}
