package app.flow2;

import Ec.K_2;

import app.cast.CastStateHolder;

public final class StateHolder {

  public final CastStateHolder state;

  public final K_2 settings;

  public StateHolder(CastStateHolder state) {
    this.state = state;
    // Captures stateFlow once, so a later reassignment on state is not seen here.
    this.settings = state.stateFlow;
  }
}
