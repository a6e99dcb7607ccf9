/*
 * Mutable exit record defaulting to timestamp 0 and the REASON_UNKNOWN reason.
 */
package trace.model;

public final class ExitInfo {
  public long timestamp = 0;
  public ExitReason reason = ExitReason.REASON_UNKNOWN;
}
