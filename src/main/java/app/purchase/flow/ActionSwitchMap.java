/*
 * Builds a lookup table once, at class load, from IapAction ordinals to the case numbers 1 through
 * 6 that switches over that enum use.
 */
package app.purchase.flow;

import app.iap.IapAction;

public abstract class ActionSwitchMap {
    // Maps each action's ordinal to its case number in switches over IapAction.
    public static final int[] $SwitchMap$app$iap$IapAction;

    static {
        // The table has one slot per enum constant, and a constant not assigned below keeps 0. For
        // example, the slot at ACTION_CLOSE's ordinal holds 2.
        int[] ordinals = new int[IapAction.values().length];
        // Each assignment has its own guard, so a constant missing at runtime leaves its slot at 0
        // and class initialisation still completes.
        try {
            ordinals[IapAction.ACTION_RELOAD_PRICE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[IapAction.ACTION_CLOSE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[IapAction.ACTION_OK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[IapAction.ACTION_REFRESH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[IapAction.ACTION_GET_HELP.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[IapAction.ACTION_RETRY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$iap$IapAction = ordinals;
    }
}
