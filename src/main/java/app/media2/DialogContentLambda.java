/*
 * A single two-argument callback whose behaviour $state selects, with every state sharing one
 * n0.m0_2 holder. Most states take a composer and a flags integer and either call Z() or emit one
 * of these: an icon tinted by the holder's flag, a Switch bound to that flag, a text button whose
 * click goes to a callback built on the holder, or text formatted from an ItemDetails name. State
 * 3 instead takes two rectangles and writes a computed relative origin into the same holder.
 */
package app.media2;

import L0.Q0_2;

import Bf.StateSetter;

import Ue.CourseInfoProvider;

import d0.A0_2;
import app.suspend.G0_2;
import app.suspend.J0_2;
import app.suspend.P2_2;

import ee.SwitchComposable;

import n0.r0_2;

import app.course2.StateLambda;

import app.video.ItemDetails;

public final class DialogContentLambda implements pc.e_2 {
   public final int $state;
   /**
    * The value type depends on $state: a Boolean for states 0, 1, 2 and 4, an ItemDetails or null
    * for state 6, and a Q0_2 written by state 3.
    */
   public final n0.m0_2 $enabled$delegate;

   public DialogContentLambda(final n0.m0_2 mutableState, int state) {
      this.$state = state;
      this.$enabled$delegate = mutableState;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      int state = this.$state;
      n0.n composerCompanion = n0.W_2.a;
      // defaultFlag is always false, so shouldCompose in state 5 and the default branch reduces to
      // (changed & 3) != 2.
      boolean defaultFlag = false;
      n0.m0_2 enabledState = this.$enabled$delegate;
      switch (state) {
         case 0:
            {
               n0.W_2 composer = (n0.W_2) o;
               n0.N_2 composerImpl;
               // The skip path runs only when the low two bits of the flags are exactly 2 and H()
               // returns true. For example, flags 6 (6 & 3 = 2) may skip, while flags 7 (7 & 3 =
               // 3) always draws.
               if ((((Integer) o1).intValue() & 3) == 2 && (composerImpl = (n0.N_2) composer).H()) {
                  composerImpl.Z();
               } else {
                  r0_2 compositionLocal = n0.o_2.a;
                  E0.u_2 modifierCompanion = E0.x_2.a;
                  B1.g_2 dpCompanion = B1.h_2.c;
                  E0.x_2 paddedModifier = I.h_2.y(modifierCompanion, 16, 0.0F, 0.0F, 0.0F, 14);
                  e0.c_2.a_2 iconSet = e0.c_2.a_2.a;
                  R0.g_2 icon = h0.s_2.a();
                  n0.N_2 currentComposer;
                  long tint;
                  // Each branch calls f0 with its own key, and both then reach the single s(false)
                  // call after the if. The tint is the theme's enabled or disabled icon colour. A
                  // new branch would need its own key and must still reach that call.
                  if ((Boolean) enabledState.getValue()) {
                     currentComposer = (n0.N_2) composer;
                     currentComposer.f0(-825871929);
                     tint = CourseInfoProvider.colors(G0_2.a, currentComposer).iconColors.enabled();
                  } else {
                     currentComposer = (n0.N_2) composer;
                     currentComposer.f0(-825870743);
                     tint = CourseInfoProvider.colors(G0_2.a, currentComposer).iconColors.disabled();
                  }
                  currentComposer.s(false);
                  A0_2.b(icon, null, paddedModifier, tint, composer, 432, 0);
               }
               return bc.Q_2.a;
            }
         case 1:
            {
               n0.W_2 composer = (n0.W_2) o;
               n0.N_2 composerImpl;
               if ((((Integer) o1).intValue() & 3) == 2 && (composerImpl = (n0.N_2) composer).H()) {
                  composerImpl.Z();
               } else {
                  r0_2 compositionLocal = n0.o_2.a;
                  E0.u_2 modifierCompanion = E0.x_2.a;
                  B1.g_2 dpCompanion = B1.h_2.c;
                  E0.x_2 paddedModifier = I.h_2.y(modifierCompanion, 16, 0.0F, 0.0F, 0.0F, 14);
                  e0.c_2.a_2 iconSet = e0.c_2.a_2.a;
                  R0.g_2 icon = h0.s_2.a();
                  n0.N_2 currentComposer;
                  long tint;
                  // Same as state 0, except the tint comes from contentColor or
                  // disabledContentColor, and the f0 keys differ.
                  if ((Boolean) enabledState.getValue()) {
                     currentComposer = (n0.N_2) composer;
                     currentComposer.f0(2130440194);
                     tint = CourseInfoProvider.colors(G0_2.a, currentComposer).contentColor;
                  } else {
                     currentComposer = (n0.N_2) composer;
                     currentComposer.f0(2130441508);
                     tint = CourseInfoProvider.colors(G0_2.a, currentComposer).disabledContentColor;
                  }
                  currentComposer.s(false);
                  A0_2.b(icon, null, paddedModifier, tint, composer, 432, 0);
               }
               return bc.Q_2.a;
            }
         case 2:
            {
               n0.W_2 composer = (n0.W_2) o;
               n0.N_2 composerImpl;
               if ((((Integer) o1).intValue() & 3) == 2 && (composerImpl = (n0.N_2) composer).H()) {
                  composerImpl.Z();
               } else {
                  r0_2 compositionLocal = n0.o_2.a;
                  boolean checked = (Boolean) enabledState.getValue();
                  n0.N_2 currentComposer = (n0.N_2) composer;
                  // The object from T() is compared with the n0.n.b marker. Only on a match is a
                  // StateSetter with variant 18 built and handed to q0. Otherwise the object T()
                  // returned is used as the switch callback.
                  Object onChange = currentComposer.T();
                  composerCompanion.getClass();
                  if (onChange == n0.n.b) {
                     onChange = new StateSetter(enabledState, 18);
                     currentComposer.q0(onChange);
                  }
                  SwitchComposable.Switch(48, currentComposer, (pc.a_2) onChange, checked);
               }
               return bc.Q_2.a;
            }
         case 3:
            {
               // Here both arguments are B1.q_2 rectangles rather than a composer. Their fields a,
               // b, c and d are read as left, top, right and bottom. The result places the centre
               // of the overlap with the first rectangle inside the second, as a fraction per
               // axis.
               B1.q_2 parentRect = (B1.q_2) o;
               B1.q_2 rect = (B1.q_2) o1;
               float unusedConstant = J0_2.a;
               int left = rect.a;
               int bottom = rect.d;
               int right = rect.c;
               int top = rect.b;
               int parentRight = parentRect.c;
               int parentTop = parentRect.b;
               int parentBottom = parentRect.d;
               int parentLeft = parentRect.a;
               float originY = 1.0F;
               float originX;
               // Relative position of the overlap centre inside the rect, per axis
               if (left < parentRight) {
                  // A rect lying wholly left of the parent gets 1, and one starting at or past the
                  // parent's right gets 0. A zero-width rect gets 0, which avoids dividing by
                  // zero.
                  if (right <= parentLeft) {
                     originX = 1.0F;
                  } else if (right - left != 0) {
                     // Worked example: rect left 0, right 100 and parent left 50, right 200 give a
                     // centre of (100 + 50) / 2 = 75, so originX = 75 / 100 = 0.75. The halving is
                     // integer division, so an odd sum rounds toward zero before the float divide.
                     int max = Math.max(parentLeft, left);
                     originX = (float) ((Math.min(parentRect.c, right) + max) / 2 - left) / (right - rect.a);
                  } else {
                     originX = 0.0F;
                  }
               } else {
                  originX = 0.0F;
               }
               // Vertically, originY keeps its initial 1 when the rect ends at or above the
               // parent's top, and becomes 0 when it starts at or below the parent's bottom.
               // Otherwise it divides by rect.a(), falling back to 0 when that is zero.
               if (top < parentBottom) {
                  if (bottom > parentTop) {
                     if (rect.a() != 0) {
                        int max = Math.max(parentTop, top);
                        originY = (float) ((Math.min(parentBottom, bottom) + max) / 2 - top) / rect.a();
                     } else {
                        originY = 0.0F;
                     }
                  }
               } else {
                  originY = 0.0F;
               }
               // The long from L0.X_2.f is wrapped in Q0_2 and replaces whatever the holder held
               // before.
               long packedOrigin = L0.X_2.f(originX, originY);
               enabledState.setValue(new Q0_2(packedOrigin));
               return bc.Q_2.a;
            }
         case 4:
            {
               n0.W_2 composer = (n0.W_2) o;
               n0.N_2 composerImpl;
               if ((((Integer) o1).intValue() & 3) == 2 && (composerImpl = (n0.N_2) composer).H()) {
                  composerImpl.Z();
               } else {
                  r0_2 compositionLocal = n0.o_2.a;
                  boolean checked = (Boolean) enabledState.getValue();
                  n0.N_2 currentComposer = (n0.N_2) composer;
                  Object onChange = currentComposer.T();
                  composerCompanion.getClass();
                  if (onChange == n0.n.b) {
                     // Same as state 2, except the StateSetter variant is 19.
                     onChange = new StateSetter(enabledState, 19);
                     currentComposer.q0(onChange);
                  }
                  SwitchComposable.Switch(48, currentComposer, (pc.a_2) onChange, checked);
               }
               return bc.Q_2.a;
            }
         case 5:
            {
               n0.W_2 composer = (n0.W_2) o;
               int changed = (Integer) o1;
               // Here the skip decision goes through W. shouldCompose is false only when the low
               // two bits are 2, and bit 0 is passed separately. When W returns false, Z() runs
               // and nothing is drawn.
               boolean shouldCompose = (changed & 3) != 2 ? true : defaultFlag;
               int changedBit = changed & 1;
               n0.N_2 composerImpl = (n0.N_2) composer;
               if (composerImpl.W(changedBit, shouldCompose)) {
                  r0_2 compositionLocal = n0.o_2.a;
                  String label = h7.o_2.Q(2131951861, composerImpl);
                  // A true result from j on the holder forces a new callback below, even when T()
                  // already returned a stored one.
                  boolean stateChanged = composerImpl.j(enabledState);
                  Object onClick = composerImpl.T();
                  // Reuse the remembered callback unless the state instance changed
                  cached: {
                     if (!stateChanged) {
                        composerCompanion.getClass();
                        if (onClick != n0.n.b) {
                           break cached;
                        }
                     }
                     // StateSetter variant 29 becomes the button's click action. It is rebuilt and
                     // passed to q0 whenever j reported true or T() returned the n0.n.b marker.
                     onClick = new StateSetter(enabledState, 29);
                     composerImpl.q0(onClick);
                  }
                  ActionButton.TextButton(null, label, (pc.a_2) onClick, false, 0L, null, composerImpl, 0, 57);
               } else {
                  composerImpl.Z();
               }
               return bc.Q_2.a;
            }
         case 6:
            {
               n0.W_2 composer = (n0.W_2) o;
               int changed = (Integer) o1;
               boolean shouldCompose = (changed & 3) != 2 ? true : defaultFlag;
               int changedBit = changed & 1;
               n0.N_2 composerImpl = (n0.N_2) composer;
               if (composerImpl.W(changedBit, shouldCompose)) {
                  r0_2 compositionLocal = n0.o_2.a;
                  // A null holder value or a null name both fall back to the empty string, so the
                  // formatted text always gets one non-null argument.
                  ItemDetails value = (ItemDetails) enabledState.getValue();
                  String name;
                  if (value == null || (name = value.name) == null) {
                     name = "";
                  }
                  P2_2.b(h7.o_2.R(2131952034, new Object[]{name}, composerImpl), null, 0L, 0L, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composerImpl, 0, 0, 131070);
               } else {
                  composerImpl.Z();
               }
               return bc.Q_2.a;
            }
         case 7:
            {
               n0.W_2 composer = (n0.W_2) o;
               int changed = (Integer) o1;
               boolean shouldCompose = (changed & 3) != 2;
               int changedBit = changed & 1;
               n0.N_2 composerImpl = (n0.N_2) composer;
               if (composerImpl.W(changedBit, shouldCompose)) {
                  r0_2 compositionLocal = n0.o_2.a;
                  String label = h7.o_2.Q(2131951903, composerImpl);
                  boolean stateChanged = composerImpl.j(enabledState);
                  Object onClick = composerImpl.T();
                  cached: {
                     if (!stateChanged) {
                        composerCompanion.getClass();
                        if (onClick != n0.n.b) {
                           break cached;
                        }
                     }
                     // Unlike state 5 and the default branch, the click callback here is a
                     // StateLambda with variant 0. shouldCompose is computed without defaultFlag,
                     // which gives the same value.
                     onClick = new StateLambda(enabledState, 0);
                     composerImpl.q0(onClick);
                  }
                  ActionButton.TextButton(null, label, (pc.a_2) onClick, false, 0L, null, composerImpl, 0, 57);
               } else {
                  composerImpl.Z();
               }
               return bc.Q_2.a;
            }
         // Every state not listed, including 8 and above or a negative value, lands here. It uses
         // the same label resource as state 5, with StateSetter variant 28.
         default:
            {
               n0.W_2 composer = (n0.W_2) o;
               int changed = (Integer) o1;
               boolean shouldCompose = (changed & 3) != 2 ? true : defaultFlag;
               int changedBit = changed & 1;
               n0.N_2 composerImpl = (n0.N_2) composer;
               if (composerImpl.W(changedBit, shouldCompose)) {
                  r0_2 compositionLocal = n0.o_2.a;
                  String label = h7.o_2.Q(2131951861, composerImpl);
                  boolean stateChanged = composerImpl.j(enabledState);
                  Object onClick = composerImpl.T();
                  cached: {
                     if (!stateChanged) {
                        composerCompanion.getClass();
                        if (onClick != n0.n.b) {
                           break cached;
                        }
                     }
                     onClick = new StateSetter(enabledState, 28);
                     composerImpl.q0(onClick);
                  }
                  ActionButton.TextButton(null, label, (pc.a_2) onClick, false, 0L, null, composerImpl, 0, 57);
               } else {
                  composerImpl.Z();
               }
               return bc.Q_2.a;
            }
      }
   }
}
