/*
 * Stateless final class whose int constructor ignores its argument and delegates.
 */
package telemetry2;

public final class ConstantsHolderG0 {
    public ConstantsHolderG0(int i) {
        this();
    }

    private ConstantsHolderG0() {}
}
