package app.cast;

import app.castui.CastUiState;
import app.player.PlaybackControls;
import Ec.K_2;
import Ec.S_2;
import Ec.e0_2;

public final class CastStateHolder {
    public PlaybackControls listener;
    public final e0_2 state;
    public final K_2 stateFlow;

    /**
     * stateFlow wraps the same e0_2 that setSwitches writes to.
     */
    public CastStateHolder() {
        e0_2 stateFlow = S_2.c(new CastUiState(0));
        this.state = stateFlow;
        this.stateFlow = new K_2(stateFlow);
    }

    public final void setSwitches(boolean z, boolean z2) {
        e0_2 stateFlow = this.state;
        // Mask 9 is 1 + 8, so the first and fourth fields keep their current values and only the
        // two switches change.
        stateFlow.i(null, CastUiState.copy$default((CastUiState) stateFlow.getValue(), null, z, z2, false, 9));
    }
}
