/*
 * Zero-argument function that reads a value from a SessionState, chosen by kind. Kinds 0 and 2
 * read valueState.getValue(); kind 1 and any other kind call currentValue().
 */
package app.dispatch7;

import app.dispatch.SessionState;

import functions.Function0;


public final class ValueProvider implements Function0 {

  public final int kind;
  public final SessionState state;

  public ValueProvider(SessionState state, int i) {
    this.kind = i;
    this.state = state;
  }

  public Object invoke() {
    // Odd kinds fall to currentValue() alike: 3 behaves as 1.
    switch (kind) {
      case 0:
        return this.state.valueState.getValue();
      case 1:
        return this.state.currentValue();
      case 2:
        return this.state.valueState.getValue();
      default:
        return this.state.currentValue();
    }
  }
}
