/*
 * Empty class with only a public no-argument constructor and no state.
 */
package app.comments;

public final class DiscussionPlaceholder {
   public DiscussionPlaceholder() {
   }
}
