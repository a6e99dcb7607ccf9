/*
 * Contract for a social sign-in provider that also receives activity lifecycle events. Its outcome
 * reaches the registered Callback as an access token, a cancellation or an error.
 */
package org.soltenex.mobile.social;

import android.app.Application;
import android.content.Intent;

import org.soltenex.mobile.logger.Logger;

public interface ISocial extends Application.ActivityLifecycleCallbacks {
    Logger logger = new Logger(ISocial.class.getName());

    void login();

    void logout();

    interface Callback {

        void onLogin(String accessToken);

        /**
         * Only onLogin must be implemented; cancellation and errors do nothing unless overridden.
         */
        default void onCancel() {
        }

        default void onError(Exception exception) {
        }
    }
    void setCallback(Callback callback);
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
