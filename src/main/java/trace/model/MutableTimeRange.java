/*
 * Mutable time pair, both ends starting at 0; nothing checks that start precedes end.
 */
package trace.model;

public final class MutableTimeRange {
  public long start = 0;
  public long end = 0;
}
