/*
 * Holds nothing; the int constructor ignores its argument and only delegates to the private one.
 */
package app.telemetry2;

public final class JobsHolder {
    private JobsHolder() {
    }

    public JobsHolder(int i) {
        this();
    }
}
