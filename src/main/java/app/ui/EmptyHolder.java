/*
 * Stateless singleton; Scaffold passes INSTANCE as the second argument of U_2.a.
 */
package app.ui;

public final class EmptyHolder {
    public static final EmptyHolder INSTANCE = new EmptyHolder();

    private EmptyHolder() {}
}
