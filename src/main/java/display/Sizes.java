/*
 * Exposes one shared INSTANCE; outside code cannot construct another one.
 */
package display;

public final class Sizes {
    public static final Sizes INSTANCE = new Sizes();

    private Sizes() {}
}
