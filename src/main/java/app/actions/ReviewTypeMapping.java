/*
 * Builds a table from ThreadType ordinal to case number once, at class load: DISCUSSION maps to 1
 * and QUESTION to 2.
 */
package app.actions;

import app.discussion.ThreadType;

/** Maps {@link ThreadType} constants to switch case indices. */
public abstract class ReviewTypeMapping {
    public static final int[] $SwitchMap$app$discussion$ThreadType;

    static {
        int[] mapping = new int[ThreadType.values().length];
        try {
            // An error from a missing constant is swallowed here, so its slot stays 0, like the
            // slot of every unlisted constant.
            mapping[ThreadType.DISCUSSION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ThreadType.QUESTION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$discussion$ThreadType = mapping;
    }
}
