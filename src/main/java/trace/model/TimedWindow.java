/*
 * Wraps one TimeRange; the value may be null and is fixed at construction.
 */
package trace.model;

public final class TimedWindow {

  public static final int NONE = 0;
  public final TimeRange window;

  static {
    new WindowHolder();
  }

  public TimedWindow(TimeRange window) {
    this.window = window;
  }
}
