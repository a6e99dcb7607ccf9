/*
 * Stateless final class whose int constructor ignores its argument and delegates.
 */
package telemetry2;

public final class ConstantsHolderN {
    public ConstantsHolderN(int i) {
        this();
    }

    private ConstantsHolderN() {}
}
