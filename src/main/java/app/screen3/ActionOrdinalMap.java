/*
 * Maps UserAction ordinals to switch cases 1 to 4: reload price, get help, refresh and retry. The
 * array has one slot per constant, so any other action reads 0.
 */
package app.screen3;

import app.actions.UserAction;

/**
 * Ordinal lookup table for switches over {@link UserAction}.
 */
public abstract class ActionOrdinalMap {
    public static final int[] $SwitchMap$app$actions$UserAction;

    static {
        int[] ordinals = new int[UserAction.values().length];
        // Catching NoSuchFieldError leaves the slot at 0 when the constant is absent at run time,
        // so class initialization does not fail.
        try {
            ordinals[UserAction.ACTION_RELOAD_PRICE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[UserAction.ACTION_GET_HELP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[UserAction.ACTION_REFRESH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[UserAction.ACTION_RETRY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$actions$UserAction = ordinals;
    }
}
