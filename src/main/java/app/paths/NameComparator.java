/*
 * Orders SortableEntry objects by passing their key fields to ec.b_2.a.
 */
package app.paths;

import java.util.Comparator;

public final class NameComparator implements Comparator {
   @Override
   public final int compare(Object a, Object b) {
      return ec.b_2.a(((SortableEntry) a).key, ((SortableEntry) b).key);
   }
}
