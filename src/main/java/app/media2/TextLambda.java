/*
 * A single two-argument callback serving several small composable bodies that each use a text and
 * a click action; $state picks which body runs. States 0 to 4 share a skip check on the flags, and
 * states 0 to 2 draw nothing when the text is empty. States 3 and 4 always draw a text button.
 * State 5 and the default forward to TextActions.TextAction or TextItems.TextItem, and state 6
 * lays out a box holding an icon button and a title.
 */
package app.media2;

import Bf.ClickCallback;

import Ke.TextActions;

import Ue.CourseInfoProvider;
import Ue.CourseStateProvider;

import app.suspend.G0_2;
import app.suspend.P2_2;
import app.suspend.y0;

import ui.layout.F_2$a;

import app.semantics.t1_2;

import app.blocks.BlockClickLambda;

import n0.I0_2;
import n0.r0_2;

import app.course2.TextItems;

public final class TextLambda implements pc.e_2 {
   public final pc.a_2 $onClick;
   public final String $text;
   public final int $state;

   /**
    * This two-argument form always selects state 6.
    */
   public TextLambda(final String $text, final pc.a_2 $onClick) {
      this.$state = 6;
      this.$onClick = $onClick;
      this.$text = $text;
   }

   public TextLambda(final String $text, final pc.a_2 $onClick, final int $state) {
      this.$state = $state;
      this.$text = $text;
      this.$onClick = $onClick;
   }

   /**
    * The third argument is never stored; only the fourth sets the state.
    */
   public TextLambda(final String $text, final pc.a_2 $onClick, final int unused, final int $state) {
      this.$state = $state;
      this.$text = $text;
      this.$onClick = $onClick;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      int state = this.$state;
      n0.n composerCompanion = n0.W_2.a;
      String text = this.$text;
      pc.a_2 onClick = this.$onClick;
      switch (state) {
         case 0:
            {
               n0.W_2 composer = (n0.W_2) o;
               n0.N_2 composerImpl;
               if ((((Integer) o1).intValue() & 3) == 2 && (composerImpl = (n0.N_2) composer).H()) {
                  composerImpl.Z();
               } else {
                  r0_2 compositionLocal = n0.o_2.a;
                  // Only a non-empty text produces the icon button. An empty string calls f0 with
                  // a different key and draws nothing, and both branches still end with s(false).
                  if (text.length() > 0) {
                     n0.N_2 currentComposer = (n0.N_2) composer;
                     currentComposer.f0(452732097);
                     boolean callbackChanged = currentComposer.j(onClick);
                     Object rememberedClick = currentComposer.T();
                     // Reuse the remembered callback unless the click action changed
                     cached: {
                        if (!callbackChanged) {
                           composerCompanion.getClass();
                           if (rememberedClick != n0.n.b) {
                              break cached;
                           }
                        }
                        // ClickCallback variant 27 wraps the click action. It is rebuilt and
                        // passed to q0 when j reports true or T() returns the n0.n.b marker;
                        // otherwise the earlier object is reused.
                        rememberedClick = new ClickCallback(27, onClick);
                        currentComposer.q0(rememberedClick);
                     }
                     pc.a_2 clickAction = (pc.a_2) rememberedClick;
                     IconSingletons.INSTANCE.getClass();
                     y0.a(clickAction, null, false, IconSingletons.thirdLambda, currentComposer, 24576, 14);
                     currentComposer.s(false);
                  } else {
                     n0.N_2 currentComposer = (n0.N_2) composer;
                     currentComposer.f0(437715201);
                     currentComposer.s(false);
                  }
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
                  // States 1 and 2 differ only in their f0 keys. A non-empty text shows a
                  // TextButton wired directly to the click action, with no remembered wrapper, and
                  // an empty text shows nothing.
                  String label = this.$text;
                  if (label.length() > 0) {
                     n0.N_2 currentComposer = (n0.N_2) composer;
                     currentComposer.f0(-270780814);
                     ActionButton.TextButton(null, label, this.$onClick, false, 0L, null, currentComposer, 0, 57);
                     currentComposer.s(false);
                  } else {
                     n0.N_2 currentComposer = (n0.N_2) composer;
                     currentComposer.f0(-323204170);
                     currentComposer.s(false);
                  }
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
                  String label = this.$text;
                  if (label.length() > 0) {
                     n0.N_2 currentComposer = (n0.N_2) composer;
                     currentComposer.f0(155773684);
                     ActionButton.TextButton(null, label, this.$onClick, false, 0L, null, currentComposer, 0, 57);
                     currentComposer.s(false);
                  } else {
                     n0.N_2 currentComposer = (n0.N_2) composer;
                     currentComposer.f0(103104312);
                     currentComposer.s(false);
                  }
               }
               return bc.Q_2.a;
            }
         case 3:
            {
               n0.W_2 composer = (n0.W_2) o;
               n0.N_2 composerImpl;
               if ((((Integer) o1).intValue() & 3) == 2 && (composerImpl = (n0.N_2) composer).H()) {
                  composerImpl.Z();
               } else {
                  r0_2 compositionLocal = n0.o_2.a;
                  // States 3 and 4 have no empty-text check, so the button is drawn even for an
                  // empty string.
                  ActionButton.TextButton(null, this.$text, this.$onClick, false, 0L, null, composer, 0, 57);
               }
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
                  ActionButton.TextButton(null, this.$text, this.$onClick, false, 0L, null, composer, 0, 57);
               }
               return bc.Q_2.a;
            }
         case 5:
            {
               n0.W_2 composer = (n0.W_2) o;
               ((Integer) o1).getClass();
               TextActions.TextAction(text, onClick, composer, n0.P_2.D(1));
               return bc.Q_2.a;
            }
         case 6:
            {
               n0.W_2 composer = (n0.W_2) o;
               int changed = (Integer) o1;
               // As in the other W-based paths, shouldCompose is false only when the low two bits
               // are 2. When W returns false, Z() runs instead of the layout.
               boolean shouldCompose = (changed & 3) != 2;
               int changedBit = changed & 1;
               n0.N_2 composerImpl = (n0.N_2) composer;
               if (composerImpl.W(changedBit, shouldCompose)) {
                  r0_2 compositionLocal = n0.o_2.a;
                  E0.u_2 modifierCompanion = E0.x_2.a;
                  E0.x_2 headerModifier = R6.l_2.B(HeaderModifiers.header(I.y0.c(modifierCompanion, 1.0F)));
                  int unusedConstant = t1_2.a;
                  E0.x_2 boxModifier = I.h_2.B(headerModifier, I.h_2.d);
                  E0.e_2.a.getClass();
                  c1.U_2 measurePolicy = I.o_2.d(E0.d_2.b, false);
                  // Long.hashCode folds the composer's U value by XOR-ing its upper and lower 32
                  // bits.
                  int hashCode = Long.hashCode(composerImpl.U);
                  I0_2 localMap = composerImpl.n();
                  E0.x_2 materializedModifier = qb.B_2.G(boxModifier, composerImpl);
                  e1.i_2.q0.getClass();
                  F_2$a nodeFactory = e1.h_2.b_4;
                  // If b is null, n0.P_2.p() is called, and if that returns, throw null raises a
                  // NullPointerException, so the layout never proceeds without b.
                  if (composerImpl.b == null) {
                     n0.P_2.p();
                     throw null;
                  }
                  composerImpl.j0();
                  // When T is true the node is built from nodeFactory through m; otherwise t0() is
                  // called. The n0.P_2.A calls then pass the measure policy, local map, hash and
                  // modifier, each with its own e1.h_2 key.
                  if (composerImpl.T) {
                     composerImpl.m(nodeFactory);
                  } else {
                     composerImpl.t0();
                  }
                  n0.P_2.A(measurePolicy, composerImpl, e1.h_2.f_3);
                  n0.P_2.A(localMap, composerImpl, e1.h_2.e_3);
                  n0.P_2.A(hashCode, composerImpl, e1.h_2.i);
                  n0.P_2.v(composerImpl, e1.h_2.j);
                  n0.P_2.A(materializedModifier, composerImpl, e1.h_2.c_4);
                  I.t_2 boxScope = I.t_2.a;
                  boolean callbackChanged = composerImpl.j(onClick);
                  Object rememberedClick = composerImpl.T();
                  cached: {
                     if (!callbackChanged) {
                        composerCompanion.getClass();
                        if (rememberedClick != n0.n.b) {
                           break cached;
                        }
                     }
                     // BlockClickLambda variant 3 wraps the click action for the icon button and
                     // is remembered the same way as in state 0.
                     rememberedClick = new BlockClickLambda(3, onClick);
                     composerImpl.q0(rememberedClick);
                  }
                  ActionButton.IconButton(null, 0L, (pc.a_2) rememberedClick, composerImpl, 0, 3);
                  B1.g_2 dpCompanion = B1.h_2.c;
                  E0.x_2 titleModifier = boxScope.a(I.h_2.w(modifierCompanion, 56, 0.0F, 2), E0.d_2.f);
                  G0_2 materialTheme = G0_2.a;
                  // The title colour and style come from the theme's contentColor and typography
                  // title, and the overflow value is read from A1.O_2.c.
                  long textColor = CourseInfoProvider.colors(materialTheme, composerImpl).contentColor;
                  app.convert.Z_2 titleStyle = CourseStateProvider.typography(materialTheme, composerImpl).title;
                  A1.O_2.a.getClass();
                  int overflow = A1.O_2.c;
                  P2_2.b(this.$text, titleModifier, textColor, 0L, null, 0L, null, null, 0L, overflow, false, 1, 0, null, titleStyle, composerImpl, 0, 3120,
                        55288);
                  // This layout ends with s(true), while the branches of states 0 to 2 end with
                  // s(false).
                  composerImpl.s(true);
               } else {
                  composerImpl.Z();
               }
               return bc.Q_2.a;
            }
         default:
            {
               // Every state outside 0 to 6 reaches here and forwards to TextItems.TextItem,
               // discarding the flags the same way as state 5.
               n0.W_2 composer = (n0.W_2) o;
               ((Integer) o1).getClass();
               TextItems.TextItem(text, onClick, composer, n0.P_2.D(1));
               return bc.Q_2.a;
            }
      }
   }
}
