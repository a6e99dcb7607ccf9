/*
 * ScreenAction value whose flag records whether a card, rather than the view-all control, was
 * clicked.
 */
package app.course.ui;

public final class ViewAllAction implements ScreenAction {
   public final boolean isCardClicked;

   public ViewAllAction(boolean isCardClicked) {
      this.isCardClicked = isCardClicked;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ViewAllAction)) {
         return false;
      } else {
         ViewAllAction action = (ViewAllAction)other;
         // Equality and hash depend only on isCardClicked, so two ViewAll(true) actions compare
         // equal.
         return this.isCardClicked == action.isCardClicked;
      }
   }

   @Override
   public final int hashCode() {
      return Boolean.hashCode(this.isCardClicked);
   }

   @Override
   public final String toString() {
      return "ViewAll(isCardClicked=" + this.isCardClicked + ")";
   }
}
