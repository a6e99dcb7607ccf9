/*
 * Holds a nested stateless Companion, built once by the static initializer.
 */
package telemetry2;

public final class FormatHolderL0 {
    static {
        new Companion(0);
    }

    public static final class Companion {
        public Companion(int i) {
            this();
        }

        private Companion() {}
    }
}
