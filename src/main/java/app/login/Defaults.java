/*
 * Cannot be instantiated and holds one int constant whose value is zero.
 */
package app.login;

public final class Defaults {
    public static final int DEFAULT_CODE = 0;

    private Defaults() {}
}
