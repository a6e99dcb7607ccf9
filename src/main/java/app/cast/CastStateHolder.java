/*
 * Keeps the cast UI state in a MutableStateFlow exposed read-only as stateFlow; setSwitches
 * replaces the value with a copy, so collectors of stateFlow see each change.
 */
package app.cast;

import app.castui.CastUiState;
import app.player.PlaybackControls;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class CastStateHolder {
    public PlaybackControls listener;
    public final MutableStateFlow<CastUiState> state;
    public final StateFlow<CastUiState> stateFlow;

    /**
     * stateFlow wraps the same MutableStateFlow that setSwitches writes to.
     */
    public CastStateHolder() {
        this.state = StateFlowKt.MutableStateFlow(new CastUiState());
        this.stateFlow = FlowKt.asStateFlow(this.state);
    }

    public final void setSwitches(boolean castAvailable, boolean castConnected) {
        CastUiState current = this.state.getValue();
        // copy keeps deviceName and expanded from the current value and replaces only the
        // availability and connection flags.
        this.state.setValue(current.copy(current.getDeviceName(), castAvailable, castConnected, current.getExpanded()));
    }
}
