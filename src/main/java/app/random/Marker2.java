/*
 * Marker object whose int argument is ignored; the public constructor just defers to the private
 * one.
 */
package app.random;

public final class Marker2 {

    public Marker2(int tag) {
        this();
    }

    private Marker2() {}
}
