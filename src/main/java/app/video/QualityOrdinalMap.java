/*
 * Maps VideoQuality ordinals to switch cases: AUTO 1, OPTION_720P 2, OPTION_540P 3 and OPTION_360P
 * 4. The array has one slot per constant, so any other quality reads 0, as does a listed constant
 * missing at run time.
 */
package app.video;

/**
 * Ordinal lookup table for switches over {@link VideoQuality}.
 */
public abstract class QualityOrdinalMap {
    public static final int[] $SwitchMap$app$video$VideoQuality;

    static {
        int[] ordinals = new int[VideoQuality.values().length];
        try {
            ordinals[VideoQuality.AUTO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[VideoQuality.OPTION_720P.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[VideoQuality.OPTION_540P.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[VideoQuality.OPTION_360P.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$video$VideoQuality = ordinals;
    }
}
