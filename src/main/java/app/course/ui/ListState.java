/*
 * Two list states, Empty and Loading, each a stateless singleton.
 */
package app.course.ui;

public abstract class ListState {
   public static final class EmptyState extends ListState {
      public static final EmptyState INSTANCE = new EmptyState();

      @Override
      public final boolean equals(Object other) {
         // Any EmptyState instance equals any other, not only INSTANCE, so a second instance still
         // compares equal.
         if (this == other) {
            return true;
         }
         if (!(other instanceof EmptyState)) {
            return false;
         }
         return true;
      }

      @Override
      public final int hashCode() {
         // A fixed hash suffices because every EmptyState is equal to every other.
         return 1572543849;
      }

      @Override
      public final String toString() {
         return "Empty";
      }
   }

   public static final class LoadingState extends ListState {
      public static final LoadingState INSTANCE = new LoadingState();

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         }
         // Like EmptyState, equality depends only on the class.
         if (!(other instanceof LoadingState)) {
            return false;
         }
         return true;
      }

      @Override
      public final int hashCode() {
         return 1346626136;
      }

      @Override
      public final String toString() {
         return "Loading";
      }
   }
}
