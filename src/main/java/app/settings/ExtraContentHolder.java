/*
 * A ContentBase subclass that carries one RecaptchaConfig, fixed at construction.
 */
package app.settings;

import app.recaptcha.RecaptchaConfig;

import app.ui5.ContentBase;

public final class ExtraContentHolder extends ContentBase {
    public final RecaptchaConfig state;

    public ExtraContentHolder(RecaptchaConfig state) {
        this.state = state;
    }
}
