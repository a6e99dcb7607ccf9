/*
 * Maps the ordinal of each SignInType constant to a case number from 1 to 4 for switch statements.
 * A constant missing at run time raises NoSuchFieldError, which is swallowed, so its slot stays 0.
 */
package auth;

import auth.SignInType;

public abstract class AuthMethodMap {
    public static final int[] $SwitchMap$signin$AuthMethod;

    static {
        int[] is = new int[SignInType.values().length];
        try {
            is[SignInType.PASSWORD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[SignInType.GOOGLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[SignInType.FACEBOOK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[SignInType.MICROSOFT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$signin$AuthMethod = is;
    }
}
