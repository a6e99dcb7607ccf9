/*
 * Has no fields or behaviour; the int constructor simply delegates to the private no-argument one.
 */
package app.util;

public final class ConstantsHolderN {
    public ConstantsHolderN(int i) {
        this();
    }

    private ConstantsHolderN() {}
}
