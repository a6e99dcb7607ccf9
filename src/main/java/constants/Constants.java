package constants;

/**
 * Holds no state. The public int constructor only delegates to the private one.
 */
public final class Constants {

    // The argument is not used.
    public Constants(int i) {
        this();
    }

    private Constants() {}
}
