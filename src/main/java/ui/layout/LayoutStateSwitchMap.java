/*
 * Switch table for LayoutState in which only Idle maps to case 1; every other state stays 0.
 */
package ui.layout;

public abstract class LayoutStateSwitchMap {
    public static final int[] $SwitchMap$ui$layout$LayoutState;

    static {
        int[] is = new int[LayoutState.values().length];
        try {
            is[LayoutState.Idle.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$ui$layout$LayoutState = is;
    }
}
