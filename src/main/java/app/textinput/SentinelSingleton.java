package app.textinput;

/**
 * Has no state. INSTANCE is the only instance, because the constructor is private.
 */
public final class SentinelSingleton {

    /** The singleton instance of this class. */
    public static final SentinelSingleton INSTANCE = new SentinelSingleton();

    private SentinelSingleton() {
        // Private constructor to enforce the singleton pattern.
    }
}
