/*
 * Stateless class; the int constructor ignores its argument.
 */
package app.coroutines3;

public final class Sentinel {

    private Sentinel() {
        super();
    }

    public Sentinel(int unused) {
        this();
    }
}
