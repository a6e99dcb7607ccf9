/*
 * Immutable time pair with no check that start precedes end.
 */
package trace.model;

public final class TimeRange {

  public static final int NONE = 0;

  static {
    // Creates a MutableTimeRange and keeps no reference to it.
    new MutableTimeRange();
  }

  public final long start;
  public final long end;

  public TimeRange(long _start, long _end) {
    this.start = _start;
    this.end = _end;
  }
}
