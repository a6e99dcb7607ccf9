/*
 * Builds an int array once, at class load, indexed by IapAction ordinal. Five constants map to 1
 * through 5, and every other constant stays 0. Each store sits in its own try, so if one constant
 * is missing at run time only that entry is skipped.
 */
package app.course.effects;

import app.iap.IapAction;

public abstract class ActionOrdinalMap {
    public static final int[] $SwitchMap$app$iap$IapAction;

    static {
        int[] ordinals = new int[IapAction.values().length];
        try {
            ordinals[IapAction.ACTION_ERROR_CLOSE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[IapAction.ACTION_GET_HELP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[IapAction.ACTION_REFRESH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[IapAction.ACTION_RESTORE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[IapAction.ACTION_RESTORE_PURCHASE_CANCEL.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$iap$IapAction = ordinals;
    }
}
