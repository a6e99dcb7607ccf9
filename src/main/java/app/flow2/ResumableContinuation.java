/*
 * Continuation used to resume owner.loadVideoGroups.
 */
package app.flow2;

import hc.ContinuationImpl;

public final class ResumableContinuation extends ContinuationImpl {
  public Object result;
  public int label;
  public final VideoGroupFilter owner;

  public ResumableContinuation(VideoGroupFilter videoGroupFilter, ContinuationImpl continuation) {
    super(continuation);
    this.owner = videoGroupFilter;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    // Stores the resumed value and sets the top bit of label, then re-enters loadVideoGroups with
    // null and false, passing itself as the continuation.
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return this.owner.loadVideoGroups(null, false, this);
  }
}
