/*
 * Immutable text with its lines, both set once by the constructor.
 */
package trace.model;

import java.util.Collections;
import java.util.List;

public final class TextSection {

  public static final int NONE = 0;
  public final List lines;

  public TextSection(String text, List lines) {
    this.text = text;
    this.lines = lines;
  }

  /**
   * Declared after the constructor but still assigned there, as a final field must be.
   */
  public final String text;

  static {
    // Wraps a fresh empty lines list in an unmodifiable view and keeps no reference to it.
    Collections.unmodifiableList(new MutableTextSection().lines);
  }
}
