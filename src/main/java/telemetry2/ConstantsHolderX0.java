/*
 * Stateless final class whose int constructor ignores its argument and delegates.
 */
package telemetry2;

public final class ConstantsHolderX0 {
    public ConstantsHolderX0(int i) {
        this();
    }

    private ConstantsHolderX0() {}
}
