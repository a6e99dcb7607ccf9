/*
 * Immutable exit record pairing a timestamp with an ExitReason. The static initializer builds an
 * ExitInfo and keeps no reference to it.
 */
package trace.model;

public final class ExitRecord {

  public static final int NONE = 0;
  public final long timestamp;
  public final ExitReason reason;

  static {
    new ExitInfo();
  }

  public ExitRecord(long timestamp, ExitReason reason) {
    this.timestamp = timestamp;
    this.reason = reason;
  }
}
