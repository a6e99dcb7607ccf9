package app.model;

public abstract class ItemState extends UiState {
  // the int only tells this constructor apart from the private one
  public ItemState(int i) {
    this();
  }

  /**
   * Every nested state reaches UiState through here with 0.
   */
  private ItemState() {
    super(0);
  }

  /**
   * Stateless, so the single shared INSTANCE can be compared by identity.
   */
  public static final class Loading extends ItemState {
    public static final ItemState.Loading INSTANCE = new ItemState.Loading();

    private Loading() {
      super(0);
    }
  }

  public static final class Empty extends ItemState {
    public static final ItemState.Empty INSTANCE = new ItemState.Empty();

    private Empty() {
      super(0);
    }
  }
}
