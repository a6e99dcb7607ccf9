package app.common;

public final class HashUtils {
    private HashUtils() {
    }

    /**
     * One step of a field-by-field hash: adds the flag's hash to the running result, then
     * multiplies by the factor.
     */
    public static int combine(int result, int factor, boolean value) {
        return (result + Boolean.hashCode(value)) * factor;
    }
}
