package app.course.effects;

import Bc.S_2;
import Ec.e0_2;
import androidx.lifecycle.o0_2;
import app.events.DialogEvent;
import app.events.ItemsEvent;
import app.events.PurchaseDialogEvent;
import app.events.SettingsEvent;
import app.iap.IapDialogState;
import bc.Q_2;
import java.util.List;

/**
 * Routes each SettingsEvent by its runtime type into the view model.
 */
public final class SettingsEventCollector implements Ec.k_2 {
    public final SettingsViewModel viewModel;

    public SettingsEventCollector(SettingsViewModel settingsViewModel) {
        this.viewModel = settingsViewModel;
    }

    @Override
    public final Object emit(Object obj, fc.g_2 continuation) {
        // This cast throws ClassCastException if obj is not a SettingsEvent.
        SettingsEvent newState = (SettingsEvent) obj;
        boolean z = newState instanceof DialogEvent;
        SettingsViewModel settingsViewModel = this.viewModel;
        if (z) {
            e0_2 stateFlow = settingsViewModel.dialogState;
            stateFlow.i(null, newState);
        } else if (newState instanceof ItemsEvent) {
            List values = ((ItemsEvent) newState).items;
            int stable = SettingsViewModel.$stable;
            L2.a_2 scope = o0_2.a(settingsViewModel);
            Ic.g_2 dispatcher = S_2.a;
            // The item update runs in the view model's scope, so it ends when that scope is
            // cleared.
            Bc.H_2.z(scope, Ic.f_2.c, null, new ItemsUpdateCoroutine(settingsViewModel, values, null), 2);
        } else if (newState instanceof PurchaseDialogEvent) {
            // Events of any other type fall through to the final return with no effect.
            settingsViewModel.errorFlow.h(IapDialogState.Visible.instance);
            Q_2 unit = Q_2.a;
            gc.a_2 suspended = gc.a_2.COROUTINE_SUSPENDED;
            return unit;
        }
        return Q_2.a;
    }
}
