/*
 * Stateless final class whose int constructor ignores its argument and delegates.
 */
package telemetry2;

public final class ConstantsHolderA {
    public ConstantsHolderA(int i) {
        this();
    }

    private ConstantsHolderA() {}
}
