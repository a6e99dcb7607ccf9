/*
 * Pairs a fixed RecaptchaConfig with a mutable enabled flag that starts false.
 */
package app.recaptcha;

import config.RecaptchaConfig;

public final class ClientState {
    public final RecaptchaConfig config;
    public boolean enabled;

    public ClientState(RecaptchaConfig config) {
        this.config = config;
    }
}
