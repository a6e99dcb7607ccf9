/*
 * A ParseException with a fixed message that keeps the failing position as its error offset.
 */
package app.video;

import java.text.ParseException;

public final class NumberParseException extends ParseException {
    public NumberParseException(int position) {
        super("Token couldn't be parsed as a valid number.", position);
    }
}
