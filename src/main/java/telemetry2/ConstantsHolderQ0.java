/*
 * Stateless final class whose int constructor ignores its argument and delegates.
 */
package telemetry2;

public final class ConstantsHolderQ0 {
    public ConstantsHolderQ0(int i) {
        this();
    }

    private ConstantsHolderQ0() {}
}
