/*
 * Holds nothing; the int constructor ignores its argument and only delegates to the private one.
 */
package app.telemetry2;

public final class FlagsHolder {
    private FlagsHolder() {
    }

    public FlagsHolder(int i) {
        this();
    }
}
