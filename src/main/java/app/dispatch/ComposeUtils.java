package app.dispatch;

public final class ComposeUtils {
    private ComposeUtils() {
    }

    /**
     * Appends the value and the closing character, and gives the builder's text.
     */
    public static String appendValue(StringBuilder builder, boolean value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
