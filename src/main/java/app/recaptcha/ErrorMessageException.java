/*
 * A reCAPTCHA IOException whose text is also kept in a public message field.
 */
package app.recaptcha;

public final class ErrorMessageException extends RecaptchaIOException {
    public final String message;

    public ErrorMessageException(String str) {
        super(str);
        this.message = str;
    }
}
