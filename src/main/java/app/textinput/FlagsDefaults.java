/*
 * Holds a single flags constant whose value is zero.
 */
package app.textinput;

public final class FlagsDefaults {

    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        new FlagsDefaults();
    }

    private FlagsDefaults() {
    }
}
