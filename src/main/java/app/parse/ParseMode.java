/*
 * Two parsing modes, STRICT and LENIENT, with no fields or behaviour of their own.
 */
package app.parse;

public enum ParseMode {
    STRICT,
    LENIENT;

    private ParseMode() {
    }
}
