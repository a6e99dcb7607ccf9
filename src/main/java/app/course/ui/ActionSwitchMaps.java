/*
 * Builds two lookup tables, indexed by enum ordinal, that turn PurchaseAction and CardType
 * constants into 1-based case numbers for switch statements. They are filled once in the static
 * initializer and read through the public arrays.
 */
package app.course.ui;

import app.purchase.PurchaseAction;

public abstract class ActionSwitchMaps {
   public static final int[] $SwitchMap$app$purchase$PurchaseAction;
   public static final int[] $SwitchMap$app$course$ui$CardType;

   static {
      // Sized from values().length so every ordinal has a slot; a slot that is never assigned
      // stays 0.
      int[] actionOrdinals = new int[PurchaseAction.values().length];
      try {
         // Each NoSuchFieldError catch lets a constant missing at run time leave its slot at 0
         // instead of failing class initialization.
         actionOrdinals[PurchaseAction.ACTION_USER_INITIATED.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         actionOrdinals[PurchaseAction.ACTION_REFRESH.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         actionOrdinals[PurchaseAction.ACTION_COMPLETION.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         actionOrdinals[PurchaseAction.ACTION_UNFULFILLED.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         actionOrdinals[PurchaseAction.ACTION_CLOSE.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         actionOrdinals[PurchaseAction.ACTION_ERROR_CLOSE.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         actionOrdinals[PurchaseAction.ACTION_GET_HELP.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$app$purchase$PurchaseAction = actionOrdinals;
      // Same layout for CardType: for example CARD's ordinal maps to case 5, and an unmapped
      // ordinal reads 0.
      int[] cardOrdinals = new int[CardType.values().length];
      try {
         cardOrdinals[CardType.PAST_ASSIGNMENT.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         cardOrdinals[CardType.UPCOMING_ASSIGNMENT.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         cardOrdinals[CardType.RESUME_BLOCK.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         cardOrdinals[CardType.START_COURSE.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         cardOrdinals[CardType.CARD.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$app$course$ui$CardType = cardOrdinals;
   }
}
