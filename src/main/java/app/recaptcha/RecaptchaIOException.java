/*
 * Abstract IOException base for the reCAPTCHA exceptions; it passes the message upward.
 */
package app.recaptcha;

import java.io.IOException;

public abstract class RecaptchaIOException extends IOException {
    public RecaptchaIOException(String str) {
        super(str);
    }
}
