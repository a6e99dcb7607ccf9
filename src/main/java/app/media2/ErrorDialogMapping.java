/*
 * Builds a table from ErrorDialogType ordinals to the case numbers 1 to 11, so a switch over the
 * enum can branch on a fixed int. Each entry is set in its own try block. If a constant named here
 * is absent from the loaded enum, the NoSuchFieldError is swallowed and that slot stays 0, which
 * matches no case.
 */
package app.media2;

import Me.ErrorDialogType;

public abstract class ErrorDialogMapping {
   public static final int[] $SwitchMap$Me$ErrorDialogType;

   static {
      // The array is sized from values() at class load, so every ordinal present has a slot.
      // Constants not listed below keep 0.
      int[] ordinals = new int[ErrorDialogType.values().length];
      try {
         ordinals[ErrorDialogType.PRICE_ERROR_DIALOG.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[ErrorDialogType.NO_SKU_ERROR_DIALOG.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[ErrorDialogType.PURCHASE_FLOW_CONFLICT_ERROR_DIALOG.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[ErrorDialogType.CREATE_ORDER_BAD_REQUEST_ERROR_DIALOG.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[ErrorDialogType.CREATE_ORDER_FORBIDDEN_ERROR_DIALOG.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[ErrorDialogType.CREATE_ORDER_NOT_ACCEPTABLE_ERROR_DIALOG.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[ErrorDialogType.CREATE_ORDER_CONFLICT_ERROR_DIALOG.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[ErrorDialogType.CREATE_ORDER_GENERAL_ERROR_DIALOG.ordinal()] = 8;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[ErrorDialogType.COURSE_REFRESH_ERROR_DIALOG.ordinal()] = 9;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[ErrorDialogType.CONSUME_ERROR_DIALOG.ordinal()] = 10;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[ErrorDialogType.GENERAL_CONFLICT_ERROR_DIALOG.ordinal()] = 11;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$Me$ErrorDialogType = ordinals;
   }
}
