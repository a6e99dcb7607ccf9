/*
 * Maps MARK_ALL_READ to case 1 and SETTINGS to case 2. Every other MenuAction constant reads 0,
 * the default value of the array.
 */
package app.inbox;

/**
 * Ordinal lookup table for switches over {@link MenuAction}.
 */
public abstract class MenuActionMap {
    public static final int[] $SwitchMap$app$inbox$MenuAction;

    static {
        int[] ordinals = new int[MenuAction.values().length];
        try {
            ordinals[MenuAction.MARK_ALL_READ.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[MenuAction.SETTINGS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$inbox$MenuAction = ordinals;
    }
}
