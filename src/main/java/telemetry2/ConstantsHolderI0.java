/*
 * Stateless final class whose int constructor ignores its argument and delegates.
 */
package telemetry2;

public final class ConstantsHolderI0 {
    public ConstantsHolderI0(int i) {
        this();
    }

    private ConstantsHolderI0() {}
}
