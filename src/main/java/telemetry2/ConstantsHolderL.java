/*
 * Stateless final class whose int constructor ignores its argument and delegates.
 */
package telemetry2;

public final class ConstantsHolderL {
    public ConstantsHolderL(int i) {
        this();
    }

    private ConstantsHolderL() {}
}
