/*
 * Mutable text plus its lines, starting as an empty string and an empty ArrayList.
 */
package trace.model;

import java.util.ArrayList;
import java.util.List;

public final class MutableTextSection {
  public String text = "";
  public List lines = new ArrayList();
}
