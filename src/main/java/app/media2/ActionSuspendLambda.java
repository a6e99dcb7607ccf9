/*
 * Wraps a no-argument action so it can be started through a two-argument invoke. invoke builds a
 * fresh copy through create and runs invokeSuspend on it with bc.Q_2.a. invokeSuspend passes its
 * input to A0_2.O, calls the action once and returns bc.Q_2.a. Both state branches behave the
 * same.
 */
package app.media2;

import androidx.lifecycle.A0_2;

public final class ActionSuspendLambda extends hc.k_2 implements pc.e_2 {
   public final int $state;
   public final pc.a_2 $action;

   public ActionSuspendLambda(pc.a_2 action, fc.g_2 continuation, int state) {
      super(2, continuation);
      this.$state = state;
      this.$action = action;
   }

   @Override
   public final fc.g_2 create(final Object o, final fc.g_2 continuation) {
      // Any state other than 0 maps to 1, so a copy made from state 5 has state 1. The copy keeps
      // the same action and takes the new continuation.
      switch (this.$state) {
         default:
            return new ActionSuspendLambda(this.$action, continuation, 1);
         case 0:
            return new ActionSuspendLambda(this.$action, continuation, 0);
      }
   }

   @Override
   public final Object invoke(final Object o, final Object o2) {
      switch (this.$state) {
         default:
            return ((ActionSuspendLambda)this.create(o, (fc.g_2)o2)).invokeSuspend(bc.Q_2.a);
         case 0:
            return ((ActionSuspendLambda)this.create(o, (fc.g_2)o2)).invokeSuspend(bc.Q_2.a);
      }
   }

   @Override
   public final Object invokeSuspend(final Object o) {
      switch (this.$state) {
         default: {
            final gc.a_2 coroutine_SUSPENDED = gc.a_2.COROUTINE_SUSPENDED;
            A0_2.O(o);
            this.$action.invoke();
            return bc.Q_2.a;
         }

         case 0: {
            final gc.a_2 coroutine_SUSPENDED2 = gc.a_2.COROUTINE_SUSPENDED;
            A0_2.O(o);
            this.$action.invoke();
            return bc.Q_2.a;
         }
      }
   }
}
