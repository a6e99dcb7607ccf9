/*
 * Builds parts of the sync dialog, chosen by kind. Kind 0 draws a text button labelled
 * viewModel.title that declines, and kind 1 draws a button labelled viewModel.message that
 * accepts. Any other kind hands the whole dialog to DialogReset.syncDialog, and the second
 * constructor always yields this kind. Button clicks go through SyncCallbackRunner, which runs
 * onConfirm before the view model's handler.
 */
package app.sync;

import app.dialogs.DialogReset;
import app.media2.ActionButton;

import bc.Unit;

import n0.Composer;
import n0.ComposerImpl;
import n0.P_2;
import n0.n;
import n0.o_2;
import n0.r0_2;

import pc.Function0;
import pc.Function2;

public final class SyncDialogHandler implements Function2 {
    public final int kind;
    public final SyncViewModel viewModel;
    public final Function0 onConfirm;

    public SyncDialogHandler(SyncViewModel syncViewModel, Function0 function0, int i, byte b) {
        this.kind = i;
        this.viewModel = syncViewModel;
        this.onConfirm = function0;
    }

    // The kind argument is ignored; this constructor always builds the dialog content handler.
    public SyncDialogHandler(int i, SyncViewModel syncViewModel, Function0 function0) {
        this.kind = 2;
        this.viewModel = syncViewModel;
        this.onConfirm = function0;
    }

    @Override // pc.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composerScope2 = (Composer) obj;
                int iIntValue = ((Integer) obj2).intValue();
                // Drawing is skipped only when the argument's low two bits equal 2 and
                // composer.H() is true.
                if ((iIntValue & 3) == 2 && ((ComposerImpl) composerScope2).H()) {
                    ((ComposerImpl) composerScope2).Z();
                } else {
                    r0_2 compositionLocals = o_2.a;
                    String str = this.viewModel.title;
                    Function0 function0 = this.onConfirm;
                    ComposerImpl composer = (ComposerImpl) composerScope2;
                    // The non-short-circuit | makes both j calls run every time. The runner is
                    // rebuilt when either call reports true or nothing has been stored yet;
                    // otherwise the stored runner is reused.
                    boolean zChanged = composer.j(function0) | composer.j(this.viewModel);
                    Object objRememberedValue = composer.T();
                    if (zChanged || objRememberedValue == n.b) {
                        // Runner kind 1 runs onConfirm and then viewModel.onDecline.
                        objRememberedValue = new SyncCallbackRunner(1, this.viewModel, function0);
                        composer.q0(objRememberedValue);
                    }
                    ActionButton.textButton(null, str, (Function0) objRememberedValue, false, 0L, null, composer, 0, 57);
                }
                return Unit.a;
            case 1:
                Composer composerScope22 = (Composer) obj;
                int iIntValue2 = ((Integer) obj2).intValue();
                if ((iIntValue2 & 3) == 2 && ((ComposerImpl) composerScope22).H()) {
                    ((ComposerImpl) composerScope22).Z();
                } else {
                    r0_2 compositionLocals2 = o_2.a;
                    String str2 = this.viewModel.message;
                    Function0 function02 = this.onConfirm;
                    ComposerImpl composer2 = (ComposerImpl) composerScope22;
                    boolean zChanged2 = composer2.j(function02) | composer2.j(this.viewModel);
                    Object objRememberedValue2 = composer2.T();
                    if (zChanged2 || objRememberedValue2 == n.b) {
                        // Runner kind 0 runs onConfirm and then viewModel.onAccept, the opposite
                        // of the kind 0 button.
                        objRememberedValue2 = new SyncCallbackRunner(0, this.viewModel, function02);
                        composer2.q0(objRememberedValue2);
                    }
                    ActionButton.textButton(null, str2, (Function0) objRememberedValue2, false, 0L, null, composer2, 0, 57);
                }
                return Unit.a;
            default:
                // This branch ignores the Integer argument and passes P_2.D(1) as the flag word.
                DialogReset.syncDialog(this.viewModel, this.onConfirm, (Composer) obj, P_2.D(1));
                return Unit.a;
        }
    }
}
