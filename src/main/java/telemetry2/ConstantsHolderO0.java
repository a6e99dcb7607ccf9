/*
 * Stateless final class whose int constructor ignores its argument and delegates.
 */
package telemetry2;

public final class ConstantsHolderO0 {
    public ConstantsHolderO0(int i) {
        this();
    }

    private ConstantsHolderO0() {}
}
