/*
 * Mutable holder for a TimeRange that stays null until assigned.
 */
package trace.model;

public final class WindowHolder {
  public TimeRange window = null;
}
