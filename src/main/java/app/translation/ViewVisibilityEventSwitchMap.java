/*
 * Maps each ViewVisibilityEvent ordinal to a 1-based case number for switch statements:
 * VIEW_APPEAR to 1 and VIEW_DISAPPEAR to 2. Each assignment is guarded, so a constant missing at
 * runtime leaves its slot at 0.
 */
package app.translation;

public abstract class ViewVisibilityEventSwitchMap {
    public static final int[] $SwitchMap$translation$ViewVisibilityEvent;

    static {
        int[] mapping = new int[ViewVisibilityEvent.values().length];
        try {
            mapping[ViewVisibilityEvent.VIEW_APPEAR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ViewVisibilityEvent.VIEW_DISAPPEAR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$translation$ViewVisibilityEvent = mapping;
    }
}
