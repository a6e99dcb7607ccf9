/*
 * Holds a CastStateHolder and exposes its stateFlow as settings, captured once at construction.
 */
package app.flow2;

import app.castui.CastUiState;
import kotlinx.coroutines.flow.StateFlow;

import app.cast.CastStateHolder;

public final class StateHolder {

  public final CastStateHolder state;

  public final StateFlow<CastUiState> settings;

  public StateHolder(CastStateHolder state) {
    this.state = state;
    this.settings = state.stateFlow;
  }
}
