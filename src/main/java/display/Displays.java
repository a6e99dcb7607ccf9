/*
 * Exposes a single shared INSTANCE, and its private constructor prevents any further instances.
 */
package display;

public final class Displays {
    public static final Displays INSTANCE = new Displays();

    private Displays() {}
}
