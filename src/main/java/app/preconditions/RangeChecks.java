/*
 * Returns index when it is at least lower; otherwise it throws IllegalArgumentException naming the
 * value and the bound.
 */
package app.preconditions;

public final class RangeChecks {

  public static int checkGreaterThanOrEqual(int index, int lower, String name) {
    if (index < lower) {
      throw new IllegalArgumentException(name + ": " + index + " (expected: >= " + lower + ")");
    }
    return index;
  }

}
