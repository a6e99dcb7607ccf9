/*
 * Unchecked parse failure, created either with no cause or wrapping an underlying cause.
 */
package html;

public final class HtmlParseException extends RuntimeException {
    public HtmlParseException() {
    }

    public HtmlParseException(Throwable th) {
        super(th);
    }
}
