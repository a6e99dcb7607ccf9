/*
 * Stateless final class whose int constructor ignores its argument and delegates.
 */
package support;

public final class ConstantsHolderE6 {
    public ConstantsHolderE6(int i) {
        this();
    }

    private ConstantsHolderE6() {}
}
