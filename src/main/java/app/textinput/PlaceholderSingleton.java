package app.textinput;

/**
 * Has no state. INSTANCE is the only instance, because the constructor is private.
 */
public final class PlaceholderSingleton {

    /** The singleton instance of this class. */
    public static final PlaceholderSingleton INSTANCE = new PlaceholderSingleton();

    private PlaceholderSingleton() {
        // Private constructor to enforce singleton pattern.
    }
}
