package constants;

/**
 * Holds no state. The public int constructor only delegates to the private one.
 */
public final class Settings2 {

    // The argument is not used.
    public Settings2(int i) {
        this();
    }

    private Settings2() {}
}
