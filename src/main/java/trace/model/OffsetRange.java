/*
 * Immutable start/end offset pair with no ordering check. Class initialization creates a
 * MutableOffsetRange and keeps no reference to it.
 */
package trace.model;


public final class OffsetRange {
  public static final int NONE = 0;

  static {
    new MutableOffsetRange();
  }

  public final long start;
  public final long end;

  public OffsetRange(long start, long end) {
    this.start = start;
    this.end = end;
  }

}
