/*
 * Deferred vote or report action on one discussion comment. Invoke passes onInvoke an action name,
 * the comment id and the boxed negation of the current flag, so the receiver gets the requested
 * new state. Variant 0 and any variant above 2 send an upvote toggle, and variants 1 and 2 send a
 * report toggle.
 */
package app.actions;

import bc.Unit;

import app.discussion.DiscussionItem;

public final class VoteReportAction implements pc.Function0 {
  public final int variant;
  public final DiscussionItem item;
  public final pc.Function3 onInvoke;

  public VoteReportAction(DiscussionItem discussionItem, pc.Function3 function3, int variant) {
    this.variant = variant;
    this.item = discussionItem;
    this.onInvoke = function3;
  }

  @Override
  public final Object invoke() {
    switch (this.variant) {
      case 0:
        DiscussionItem discussionItem = this.item;
        // A locked comment gets no upvote call at all, and Unit is still returned.
        if (!discussionItem.locked) {
          pc.Function3 function3 = this.onInvoke;
          String str = discussionItem.id;
          boolean z10 = !discussionItem.upvoted;
          Boolean bool = Boolean.valueOf(z10);
          function3.invoke("action_upvote_comment", str, bool);
        }
        return Unit.INSTANCE;
      case 1:
        pc.Function3 function32 = this.onInvoke;
        DiscussionItem discussionItem2 = this.item;
        String str2 = discussionItem2.id;
        // Reporting has no lock check; with reported false, the call is ("action_report_comment",
        // id, true).
        boolean z11 = !discussionItem2.reported;

        function32.invoke("action_report_comment", str2, Boolean.valueOf(z11));
        return Unit.INSTANCE;
      case 2:
        pc.Function3 function33 = this.onInvoke;
        DiscussionItem discussionItem3 = this.item;
        String str3 = discussionItem3.id;
        boolean z12 = !discussionItem3.reported;

        function33.invoke("action_report_comment", str3, Boolean.valueOf(z12));
        return Unit.INSTANCE;
      default:
        DiscussionItem discussionItem4 = this.item;
        if (!discussionItem4.locked) {
          pc.Function3 function34 = this.onInvoke;
          String str4 = discussionItem4.id;
          boolean z13 = !discussionItem4.upvoted;

          function34.invoke("action_upvote_comment", str4, Boolean.valueOf(z13));
        }
        return Unit.INSTANCE;
    }
  }

  /**
   * Stores the same fields as the first constructor, with the arguments in the other order;
   * neither constructor fixes the variant.
   */
  public VoteReportAction(pc.Function3 function3, DiscussionItem discussionItem, int variant) {
    this.variant = variant;
    this.onInvoke = function3;
    this.item = discussionItem;
  }
}
