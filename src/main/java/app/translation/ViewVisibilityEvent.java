package app.translation;

public enum ViewVisibilityEvent {
    VIEW_APPEAR, VIEW_DISAPPEAR;

    /**
     * Ordinals feed ViewVisibilityEventSwitchMap; reordering constants changes its slots.
     */
    private static final ic.a_2 entries = hc.b_2.q(values());
}
