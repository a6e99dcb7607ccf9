/*
 * Zero-argument click callback that passes its UnitBlockItem and CardType.CARD to $onSelect; both
 * $type branches make this same call.
 */
package app.course.ui;

import app.video.UnitBlockItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CardOpenAction implements Function0 {
   public final int $type;
   public final Function2 $onSelect;
   public final UnitBlockItem $item;

   public CardOpenAction(Function2 onSelect, UnitBlockItem item, int type) {
      this.$type = type;
      this.$onSelect = onSelect;
      this.$item = item;
   }

   @Override
   public final Object invoke() {
      switch (this.$type) {
         case 0:
            this.$onSelect.invoke(this.$item, CardType.CARD);
            return Unit.INSTANCE;
         default:
            this.$onSelect.invoke(this.$item, CardType.CARD);
            return Unit.INSTANCE;
      }
   }
}
