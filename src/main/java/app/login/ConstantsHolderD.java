/*
 * Has no fields or behaviour; the int constructor simply delegates to the private no-argument one.
 */
package app.login;

public final class ConstantsHolderD {
    public ConstantsHolderD(int i) {
        this();
    }

    private ConstantsHolderD() {}
}
