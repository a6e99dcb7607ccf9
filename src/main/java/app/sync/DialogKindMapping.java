/*
 * Maps each DialogType ordinal to a case number, from 1 (SYNC_DIALOG) to 7 (NONE), for switching
 * on dialog types. The table is filled once, at class load.
 */
package app.sync;

public abstract class DialogKindMapping {
    public static final int[] $SwitchMap$app$sync$DialogType;

    static {
        // Unlisted ordinals stay 0. A constant missing at run time is skipped through the
        // NoSuchFieldError catch instead of failing initialisation.
        int[] is = new int[DialogType.values().length];
        try {
            is[DialogType.SYNC_DIALOG.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[DialogType.UN_SYNC_DIALOG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[DialogType.PERMISSION_DIALOG.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[DialogType.EVENTS_DIALOG.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[DialogType.OUT_OF_SYNC_DIALOG.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[DialogType.LOADING_DIALOG.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[DialogType.NONE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$sync$DialogType = is;
    }
}
