/*
 * Holds the suspended state of RecaptchaHolder.execute: the last resumed result, a saved action
 * and the step label.
 */
package app.recaptcha;

import com.google.android.recaptcha.RecaptchaAction;

import app.coroutines3.ContinuationBase;

public final class ExecuteContinuation extends ContinuationBase {
    public Object result;
    public final RecaptchaHolder this$0;
    public RecaptchaAction action;
    public int label;

    public ExecuteContinuation(RecaptchaHolder recaptchaHolder, ContinuationBase continuation) {
        super(continuation);
        this.this$0 = recaptchaHolder;
    }

    @Override // app.coroutines3.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, the Kotlin state-machine marker for a resumed call, then
        // re-enters execute with this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.execute(null, this);
    }
}
