/*
 * Stateless final class whose int constructor ignores its argument and delegates.
 */
package telemetry2;

public final class ConstantsHolderU0 {
    public ConstantsHolderU0(int i) {
        this();
    }

    private ConstantsHolderU0() {}
}
