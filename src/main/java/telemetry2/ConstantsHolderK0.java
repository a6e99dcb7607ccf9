/*
 * Stateless final class whose int constructor ignores its argument and delegates.
 */
package telemetry2;

public final class ConstantsHolderK0 {
    public ConstantsHolderK0(int i) {
        this();
    }

    private ConstantsHolderK0() {}
}
