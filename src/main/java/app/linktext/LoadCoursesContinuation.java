/*
 * Continuation that keeps ScrollUtils.animateScroll's state between suspensions: the float, int
 * and LazyState fields hold values across a suspension point.
 */
package app.linktext;

import app.lazy.LazyState;

import app.scroll.ScrollUtils;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadCoursesContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public float scrollX;
   public float scrollY;
   public float progressX;
   public float progressY;
   public int pageSize;
   public int pageIndex;
   public LazyState viewState;

   public LoadCoursesContinuation(Continuation continuation) {
      super(continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the top bit of label so the re-entered function can tell a resumption from a fresh
      // call.
      this.label |= Integer.MIN_VALUE;
      return ScrollUtils.animateScroll((LazyState)null, 0, 0.0F, 0, this);
   }
}
