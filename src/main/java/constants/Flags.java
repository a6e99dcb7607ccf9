package constants;

/**
 * Holds no state. The public int constructor only delegates to the private one.
 */
public final class Flags {

    // The argument is not used.
    public Flags(int i) {
        this();
    }

    private Flags() {}
}
