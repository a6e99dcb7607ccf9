/*
 * Stateless final class whose int constructor ignores its argument and delegates.
 */
package telemetry2;

public final class ConstantsHolderS {
    public ConstantsHolderS(int i) {
        this();
    }

    private ConstantsHolderS() {}
}
