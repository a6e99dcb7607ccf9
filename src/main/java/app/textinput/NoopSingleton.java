package app.textinput;

/**
 * Has no state. INSTANCE is the only instance, because the constructor is private.
 */
public final class NoopSingleton {

    /** The singleton instance of this class. */
    public static final NoopSingleton INSTANCE = new NoopSingleton();

    private NoopSingleton() {
        // Private constructor to enforce the singleton pattern.
    }
}
