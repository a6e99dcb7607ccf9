/*
 * Wraps a Function1 and a DialogType into a no-argument callback. Invoking it passes the dialog to
 * the action and returns Unit.INSTANCE.
 */
package app.sync;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DialogActionRunner implements Function0 {
    /**
     * kind selects a switch branch, but all branches, 0 through 10 and default, do the same thing,
     * so any int gives the same result.
     */
    public final int kind;
    public final DialogType dialog;
    public final Function1 action;

    /**
     * The int comes last but is stored first. An exception thrown by action is not caught and
     * leaves invoke.
     */
    public DialogActionRunner(Function1 function1, DialogType dialogType, int i) {
        this.kind = i;
        this.action = function1;
        this.dialog = dialogType;
    }

    @Override // pc.Function0
    public final Object invoke() {
        // Negative or out-of-range kinds fall to default, with the same effect as every other
        // case.
        switch (this.kind) {
            case 0:
                this.action.invoke(this.dialog);
                return Unit.INSTANCE;
            case 1:
                this.action.invoke(this.dialog);
                return Unit.INSTANCE;
            case 2:
                this.action.invoke(this.dialog);
                return Unit.INSTANCE;
            case 3:
                this.action.invoke(this.dialog);
                return Unit.INSTANCE;
            case 4:
                this.action.invoke(this.dialog);
                return Unit.INSTANCE;
            case 5:
                this.action.invoke(this.dialog);
                return Unit.INSTANCE;
            case 6:
                this.action.invoke(this.dialog);
                return Unit.INSTANCE;
            case 7:
                this.action.invoke(this.dialog);
                return Unit.INSTANCE;
            case 8:
                this.action.invoke(this.dialog);
                return Unit.INSTANCE;
            case 9:
                this.action.invoke(this.dialog);
                return Unit.INSTANCE;
            case 10:
                this.action.invoke(this.dialog);
                return Unit.INSTANCE;
            default:
                this.action.invoke(this.dialog);
                return Unit.INSTANCE;
        }
    }
}
