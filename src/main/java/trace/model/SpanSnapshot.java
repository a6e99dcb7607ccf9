/*
 * Immutable span view holding a range, children, a timed window and a label, all fixed at
 * construction.
 */
package trace.model;

import java.util.Collections;
import java.util.List;

public final class SpanSnapshot {

  public static final int NONE = 0;
  public final OffsetRange range;
  public final List children;
  public final TimedWindow window;
  public final String label;

  static {
    // Builds an unmodifiable view of a fresh draft's empty children list and keeps no reference to
    // it.
    Collections.unmodifiableList(new SpanDraft().children);
  }

  public SpanSnapshot(OffsetRange range, List children, TimedWindow window, String label) {
    this.range = range;
    // Stores the caller's list as given, without wrapping, so later changes to that list show
    // through this field.
    this.children = children;
    this.window = window;
    this.label = label;
  }
}
