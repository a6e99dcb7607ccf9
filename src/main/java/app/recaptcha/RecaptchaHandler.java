package app.recaptcha;

import android.content.Context;

import androidx.fragment.app.c0_2;

import app.context.Continuation2;
import app.coroutines2.SuspendStateMachine;

import java.util.LinkedHashMap;

/**
 * initialize and handleResult take a continuation and return Object, the suspend-function calling
 * form.
 */
public interface RecaptchaHandler {
    void close(Context context);

    void init(Context context, c0_2 fragmentManager);

    Object initialize(Continuation2 continuation);

    Object handleResult(int i, SuspendStateMachine suspendStateMachine);

    void setDebugMode(boolean enabled);

    void setExtraParams(LinkedHashMap linkedHashMap);

    void setHeaders(LinkedHashMap linkedHashMap);
}
