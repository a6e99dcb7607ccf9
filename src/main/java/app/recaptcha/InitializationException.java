/*
 * A reCAPTCHA IOException carrying only a message, handed to the superclass.
 */
package app.recaptcha;

public final class InitializationException extends RecaptchaIOException {
    public InitializationException(String str) {
        super(str);
    }
}
