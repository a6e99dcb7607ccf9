/*
 * Receives settings events from a flow and routes each one by its runtime type into
 * SettingsViewModel state. A DialogEvent becomes the dialog state, and an ItemsEvent starts a
 * background update. A PurchaseDialogEvent sets errorFlow to IapDialogState.Visible. Other event
 * types change nothing.
 */
package app.course.effects;

import androidx.lifecycle.ViewModelKt;
import app.events.DialogEvent;
import app.events.ItemsEvent;
import app.events.PurchaseDialogEvent;
import app.events.SettingsEvent;
import app.iap.IapDialogState;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SettingsEventCollector implements FlowCollector<Object> {
    public final SettingsViewModel viewModel;

    public SettingsEventCollector(SettingsViewModel settingsViewModel) {
        this.viewModel = settingsViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation<? super Unit> continuation) {
        // A value that is not a SettingsEvent throws ClassCastException here.
        SettingsEvent newState = (SettingsEvent) obj;
        boolean z = newState instanceof DialogEvent;
        SettingsViewModel settingsViewModel = this.viewModel;
        if (z) {
            MutableStateFlow<Object> stateFlow = settingsViewModel.dialogState;
            // StateFlow keeps only the latest value. Setting a value equal to the current one
            // emits nothing new to collectors.
            stateFlow.setValue(newState);
        } else if (newState instanceof ItemsEvent) {
            List values = ((ItemsEvent) newState).items;
            int stable = SettingsViewModel.$stable;
            CoroutineScope scope = ViewModelKt.getViewModelScope(settingsViewModel);
            // The update runs on the IO dispatcher in the view model's scope. emit therefore
            // returns before the update finishes, and the work is cancelled when that scope is.
            BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ItemsUpdateCoroutine(settingsViewModel, values, null));
        } else if (newState instanceof PurchaseDialogEvent) {
            settingsViewModel.errorFlow.setValue(IapDialogState.Visible.INSTANCE);
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
