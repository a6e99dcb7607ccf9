/*
 * Carries the suspended state of ContentIcon.loadClient: the resumed result, a saved client and
 * the step label.
 */
package app.recaptcha;

import app.context.Continuation2;
import app.coroutines3.ContinuationBase;

public final class SuspendCallState extends ContinuationBase {
    public Object result;
    public final ContentIcon this$0;
    public ContentIcon client;
    public int label;

    public SuspendCallState(ContentIcon contentIcon, Continuation2 continuation) {
        super(continuation);
        this.this$0 = contentIcon;
    }

    @Override // app.coroutines3.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label to flag a resumed call, then re-enters loadClient with this
        // object as its continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadClient(this);
    }
}
