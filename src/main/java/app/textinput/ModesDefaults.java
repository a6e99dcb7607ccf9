/*
 * Holds a single mode constant whose value is zero.
 */
package app.textinput;

public final class ModesDefaults {

    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
        new ModesDefaults();
    }

    private ModesDefaults() {
    }
}
