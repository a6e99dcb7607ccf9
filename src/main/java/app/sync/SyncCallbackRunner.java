/*
 * No-argument callback that runs the given callback first. It then calls the view model's onAccept
 * when kind is 0, or onDecline for any other kind, and returns Unit.INSTANCE.
 */
package app.sync;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class SyncCallbackRunner implements Function0 {
    public final int kind;
    public final Function0 callback;
    public final SyncViewModel viewModel;

    public SyncCallbackRunner(int i, SyncViewModel syncViewModel, Function0 function0) {
        this.kind = i;
        this.callback = function0;
        this.viewModel = syncViewModel;
    }

    @Override // pc.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // If callback throws, the view model handler is never reached.
                this.callback.invoke();
                this.viewModel.onAccept.invoke();
                return Unit.INSTANCE;
            default:
                this.callback.invoke();
                this.viewModel.onDecline.invoke();
                return Unit.INSTANCE;
        }
    }
}
