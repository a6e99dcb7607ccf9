package app.model;

/**
 * Base of the state families (Mode, ItemState, Status2); each reaches it with 0.
 */
public abstract class UiState {
  public UiState(int i) {
  }
}
