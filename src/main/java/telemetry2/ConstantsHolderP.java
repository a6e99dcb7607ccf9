/*
 * Stateless final class whose int constructor ignores its argument and delegates.
 */
package telemetry2;

public final class ConstantsHolderP {
    public ConstantsHolderP(int i) {
        this();
    }

    private ConstantsHolderP() {}
}
