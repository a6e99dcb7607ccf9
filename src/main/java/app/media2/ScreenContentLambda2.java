/*
 * Captures every argument of ActionButton.ScreenContent so the call can be replayed later with a
 * new composer. invoke casts its second argument to Integer, which throws if it is null or of
 * another type, and otherwise ignores it. It then calls ScreenContent again with the stored
 * values.
 */
package app.media2;

import java.util.List;

public final class ScreenContentLambda2 implements pc.e_2 {
   public final E0.x_2 $elevation;
   public final List $onBuyClick;
   public final N.K_2 $imageOverlay;
   public final I.j0_2 $colors;
   public final boolean $enabled;
   public final K.w_2 $onComplete;
   public final pc.c_2 $onDismiss;
   public final int $$changed;
   public final int $$changed1;

   public ScreenContentLambda2(final E0.x_2 $elevation, final List $onBuyClick, final N.K_2 $imageOverlay, final I.j0_2 $colors, final boolean $enabled, final K.w_2 $onComplete, final pc.c_2 $onDismiss, final int $$changed, final int $$changed1) {
      this.$elevation = $elevation;
      this.$onBuyClick = $onBuyClick;
      this.$imageOverlay = $imageOverlay;
      this.$colors = $colors;
      this.$enabled = $enabled;
      this.$onComplete = $onComplete;
      this.$onDismiss = $onDismiss;
      this.$$changed = $$changed;
      this.$$changed1 = $$changed1;
   }

   @Override
   public final Object invoke(final Object o, final Object o1) {
      n0.W_2 composer = (n0.W_2) o;
      ((Integer) o1).getClass();
      // Bit 0 is forced on in the stored flags before they go through n0.P_2.D, so stored flags 6
      // become 7. $$changed1 is passed through unchanged.
      int changed = n0.P_2.D(this.$$changed | 1);
      ActionButton.ScreenContent(this.$elevation, this.$onBuyClick, this.$imageOverlay, this.$colors, this.$enabled, this.$onComplete, this.$onDismiss, composer, changed, this.$$changed1);
      return bc.Q_2.a;
   }
}
