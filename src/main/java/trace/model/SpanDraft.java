/*
 * Mutable span builder whose range and window stay null until set, with the label defaulting to
 * empty. The children list is final and is filled in place.
 */
package trace.model;

import java.util.ArrayList;

public final class SpanDraft {
  public OffsetRange range = null;
  public final ArrayList children = new ArrayList();
  public TimedWindow window = null;
  public String label = "";
}
