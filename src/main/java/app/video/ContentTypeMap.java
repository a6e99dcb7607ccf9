/*
 * Maps ContentType ordinals for a switch. VIDEO reads 1 and every other constant reads 0; if VIDEO
 * is missing, the NoSuchFieldError catch skips it.
 */
package app.video;

import app.ui5.ContentType;

/**
 * Ordinal lookup table for switches over {@link ContentType}.
 */
public abstract class ContentTypeMap {
    public static final int[] $SwitchMap$app$ui5$ContentType;

    static {
        int[] ordinals = new int[ContentType.values().length];
        try {
            ordinals[ContentType.VIDEO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$ui5$ContentType = ordinals;
    }
}
