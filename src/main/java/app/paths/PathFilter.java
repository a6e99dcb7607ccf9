/*
 * Tests whether the last name part of a path entry's it.b is a class file name.
 */
package app.paths;

import Wc.E_2;
import Wc.m_2;

import yc.B_2;

public final class PathFilter {
   private PathFilter() {
   }

   public PathFilter(int phase) {
      this();
   }

   // An entry is kept unless its name ends with ".class" (case-insensitive).
   public static final boolean isNotClassFile(PathFilter type, E_2 it) {
      m_2 path = it.b;
      // SECOND_SEPARATOR is tried only when FIRST_SEPARATOR gives -1. A found index means the name
      // is cut after it with m_2.o before the suffix test.
      int index = m_2.k(path, ClassNames.FIRST_SEPARATOR);
      if (index == -1) {
         index = m_2.k(it.b, ClassNames.SECOND_SEPARATOR);
      }

      if (index != -1) {
         path = m_2.o(path, index + 1, 0, 2);
      } else if (it.f() != null && path.d() == 2) {
         path = m_2.f;
      }

      String name = path.q();
      return !B_2.k(name, ".class", true);
   }
}
