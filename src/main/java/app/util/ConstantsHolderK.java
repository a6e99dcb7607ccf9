/*
 * Has no fields or behaviour; the int constructor simply delegates to the private no-argument one.
 */
package app.util;

public final class ConstantsHolderK {
    public ConstantsHolderK(int i) {
        this();
    }

    private ConstantsHolderK() {}
}
