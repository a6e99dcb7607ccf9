/*
 * Has no fields or behaviour; the int constructor simply delegates to the private no-argument one.
 */
package app.callback;

public final class ConstantsHolderA {
    public ConstantsHolderA(int i) {
        this();
    }

    private ConstantsHolderA() {}
}
