/*
 * Stateless final class whose int constructor ignores its argument and delegates.
 */
package telemetry2;

public final class ConstantsHolderR {
    public ConstantsHolderR(int i) {
        this();
    }

    private ConstantsHolderR() {}
}
