package auth;

import signin.AuthMethod;

public abstract class AuthMethodMap {
    public static final int[] $SwitchMap$signin$AuthMethod;

    static {
        // Switch case numbers keyed by AuthMethod ordinal; a constant missing at run time leaves
        // its slot 0, the default.
        int[] is = new int[AuthMethod.values().length];
        try {
            is[AuthMethod.PASSWORD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[AuthMethod.GOOGLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[AuthMethod.FACEBOOK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[AuthMethod.MICROSOFT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$signin$AuthMethod = is;
    }
}
