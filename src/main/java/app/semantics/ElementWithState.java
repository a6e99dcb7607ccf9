/*
 * Element that creates a StateNode around its LayoutManager.
 */
package app.semantics;

public final class ElementWithState extends e1.n0_2 {
    public final LayoutManager state;

    public ElementWithState(LayoutManager layoutManager) {
        this.state = layoutManager;
    }

    @Override
    public final E0.w_2 i() {
        return new StateNode(this.state);
    }

    @Override
    public final boolean equals(Object o) {
        // Equality is by identity; the hash from state stays consistent with that, because equal
        // objects share one state.
        return o == this;
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }

    /**
     * Only casts the node, so a node of another type throws ClassCastException; it copies nothing.
     */
    @Override
    public final void l(E0.w_2 node) {
        StateNode element = (StateNode) node;
    }
}
