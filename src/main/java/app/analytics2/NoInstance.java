package app.analytics2;

/**
 * Has no state; the int constructor only delegates to the private one.
 */
public final class NoInstance {
  // The argument is ignored.
  public NoInstance(int i) {
    this();
  }

  /**
   * Private, so outside code must go through the int constructor.
   */
  private NoInstance() {
    // no-op
  }
}
