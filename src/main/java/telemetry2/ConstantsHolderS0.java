/*
 * Stateless final class whose int constructor ignores its argument and delegates.
 */
package telemetry2;

public final class ConstantsHolderS0 {
    public ConstantsHolderS0(int i) {
        this();
    }

    private ConstantsHolderS0() {}
}
