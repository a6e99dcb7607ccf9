/*
 * Declares what a reCAPTCHA handler offers: lifecycle calls that take an Android Context,
 * initialize and handleResult driven by a Continuation, and setters for debug mode, extra
 * parameters and headers.
 */
package app.recaptcha;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import kotlin.coroutines.Continuation;

import java.util.LinkedHashMap;

public interface RecaptchaHandler {
    void close(Context context);

    void init(Context context, FragmentManager fragmentManager);

    Object initialize(Continuation continuation);

    Object handleResult(int i, Continuation suspendStateMachine);

    void setDebugMode(boolean enabled);

    void setExtraParams(LinkedHashMap linkedHashMap);

    void setHeaders(LinkedHashMap linkedHashMap);
}
