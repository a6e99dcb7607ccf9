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
        MutableStateFlow<CastUiState> stateFlow = StateFlowKt.MutableStateFlow(new CastUiState());
        this.state = stateFlow;
        this.stateFlow = FlowKt.asStateFlow(stateFlow);
    }

    public final void setSwitches(boolean z, boolean z2) {
        MutableStateFlow<CastUiState> stateFlow = this.state;
        // Mask 9 is 1 + 8, so the first and fourth fields keep their current values and only the
        // two switches change.
        CastUiState current = stateFlow.getValue();
        stateFlow.setValue(current.copy(current.getDeviceName(), z, z2, current.getExpanded()));
    }
}
