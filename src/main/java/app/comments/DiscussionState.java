/*
 * Base state type, whose nested Empty singleton serves as the initial discussion state.
 */
package app.comments;

public abstract class DiscussionState {
   public static final class Empty extends DiscussionState {
      public static final DiscussionState.Empty INSTANCE = new DiscussionState.Empty();
   }
}
