package app.course.effects;

import app.iap.IapAction;
import bc.Q_2;

/**
 * Sends one fixed IapAction to onAction, always with a null second argument.
 */
public final class ActionDispatcher implements pc.a_2 {
    public final int kind;
    public final pc.e_2 onAction;

    public ActionDispatcher(int i, pc.e_2 function2) {
        this.kind = i;
        this.onAction = function2;
    }

    @Override
    public final Object invoke() {
        // Kind 0 sends ACTION_RESTORE_PURCHASE_CANCEL and any other kind sends ACTION_GET_HELP.
        switch (this.kind) {
            case 0:
                this.onAction.invoke(IapAction.ACTION_RESTORE_PURCHASE_CANCEL, null);
                return Q_2.a;
            default:
                this.onAction.invoke(IapAction.ACTION_GET_HELP, null);
                return Q_2.a;
        }
    }
}
