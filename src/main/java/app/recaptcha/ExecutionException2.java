/*
 * A reCAPTCHA IOException that only forwards its message to the superclass.
 */
package app.recaptcha;

public final class ExecutionException2 extends RecaptchaIOException {
    public ExecutionException2(String str) {
        super(str);
    }
}
