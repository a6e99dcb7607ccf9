/*
 * Offers one shared INSTANCE; no other can be built from outside.
 */
package display;

public final class Layouts {
    public static final Layouts INSTANCE = new Layouts();

    private Layouts() {}
}
