/*
 * Click callback for an assignment card: $type picks past (0) or upcoming (any other value) and
 * CardType, and the size of $assignments picks between two callbacks. With exactly one assignment
 * it calls $onSingle with the date item, the state's blockId and the card type; otherwise it calls
 * $onMultiple with the date item and type.
 */
package app.course.ui;

import java.util.List;

import app.video.UnitBlockItem;

import app.video.UnitBlock;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class AssignmentClickHandler implements Function0 {
   public final List $assignments;
   public final Function3 $onSingle;
   public final UnitBlockItem $date;
   public final UnitBlock $state;
   public final Function2 $onMultiple;
   public final int $type;

   public AssignmentClickHandler(List assignments, Function3 onSingle, UnitBlockItem date, UnitBlock state, Function2 onMultiple, int type) {
      this.$assignments = assignments;
      this.$onSingle = onSingle;
      this.$date = date;
      this.$state = state;
      this.$onMultiple = onMultiple;
      this.$type = type;
   }

   @Override
   public final Object invoke() {
      switch (this.$type) {
         case 0:
            // Only a size of exactly 1 goes to the single callback; both 0 and 3 assignments go to
            // $onMultiple.
            if (this.$assignments.size() == 1) {
               this.$onSingle.invoke(this.$date, this.$state.blockId, CardType.PAST_ASSIGNMENT);
            } else {
               this.$onMultiple.invoke(this.$date, CardType.PAST_ASSIGNMENT);
            }

            return Unit.INSTANCE;
         default:
            if (this.$assignments.size() == 1) {
               this.$onSingle.invoke(this.$date, this.$state.blockId, CardType.UPCOMING_ASSIGNMENT);
            } else {
               this.$onMultiple.invoke(this.$date, CardType.UPCOMING_ASSIGNMENT);
            }

            return Unit.INSTANCE;
      }
   }
}
