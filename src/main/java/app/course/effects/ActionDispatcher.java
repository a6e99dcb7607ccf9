/*
 * Zero-argument callback that forwards a fixed IapAction with null Args to onAction and returns
 * Unit. Kind 0 sends ACTION_RESTORE_PURCHASE_CANCEL. Any other kind sends ACTION_GET_HELP, so
 * kinds 1 and 7 both ask for help.
 */
package app.course.effects;

import app.iap.IapAction;
import args.Args;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionDispatcher implements Function0<Unit> {
    public final int kind;
    public final Function2<IapAction, Args, Unit> onAction;

    public ActionDispatcher(int i, Function2<IapAction, Args, Unit> function2) {
        this.kind = i;
        this.onAction = function2;
    }

    @Override
    public final Unit invoke() {
        switch (this.kind) {
            case 0:
                this.onAction.invoke(IapAction.ACTION_RESTORE_PURCHASE_CANCEL, null);
                return Unit.INSTANCE;
            default:
                this.onAction.invoke(IapAction.ACTION_GET_HELP, null);
                return Unit.INSTANCE;
        }
    }
}
