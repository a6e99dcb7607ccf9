/*
 * Captures every argument of one DiscussionScreen.DiscussionContent call so that the call can be
 * run again. DiscussionContent builds an instance from its own arguments and stores it in the
 * scope's field d. invoke later reruns DiscussionContent with the composer it receives and the
 * saved values.
 */
package app.comments;

import app.media2.CourseModifier;

import app.ui5.Descriptor;

import n0.P_2;
import n0.W_2;

import bc.Q_2;

public final class DiscussionRecomposeAction implements pc.e_2 {
   public final CourseModifier modifier;
   public final DiscussionState state;
   public final Descriptor data;
   public final String title;
   public final boolean loading;
   public final boolean enabled;
   public final boolean showHeader;
   public final boolean compact;
   public final pc.c_2 onLinkClick;
   public final pc.a_2 onBack;
   public final pc.a_2 onRefresh;
   public final pc.f_2 onCommentAction;
   public final pc.c_2 onSelect;
   public final pc.c_2 onUserClick;
   public final pc.a_2 onReply;
   public final pc.c_2 onAction;
   public final int changed;
   public final int changed1;
   public final int defaultMask;

   public DiscussionRecomposeAction(
		CourseModifier modifier, 
		DiscussionState state, 
		Descriptor data, 
		String title, 
		boolean loading, 
		boolean enabled, 
		boolean showHeader, 
		boolean compact, 
		pc.c_2 onLinkClick, 
		pc.a_2 onBack, 
		pc.a_2 onRefresh, 
		pc.f_2 onCommentAction, 
		pc.c_2 onSelect,
		pc.c_2 onUserClick,
		pc.a_2 onReply, 
		pc.c_2 onAction, 
		int changed, 
		int changed1, 
		int defaultMask
	) {
      this.modifier = modifier;
      this.state = state;
      this.data = data;
      this.title = title;
      this.loading = loading;
      this.enabled = enabled;
      this.showHeader = showHeader;
      this.compact = compact;
      this.onLinkClick = onLinkClick;
      this.onBack = onBack;
      this.onRefresh = onRefresh;
      this.onCommentAction = onCommentAction;
      this.onSelect = onSelect;
      this.onUserClick = onUserClick;
      this.onReply = onReply;
      this.onAction = onAction;
      this.changed = changed;
      this.changed1 = changed1;
      this.defaultMask = defaultMask;
   }

   @Override
   public final Object invoke(Object a, Object b) {
      W_2 composer = (W_2)a;
      // changed is ORed with 1 before P_2.D, so the value given to D always has bit 0 set;
      // changed1 goes to D without that bit. For example, changed 0 becomes D(1).
      int flags = P_2.D(this.changed | 1);
      int mask = P_2.D(this.changed1);
		
		// defaultMask is passed unchanged. A call that began with the default onLinkClick
		// therefore keeps ignoring the stored onLinkClick and reads the default again inside
		// DiscussionContent.
		DiscussionScreen.DiscussionContent(
			this.modifier, 
			this.state, 
			this.data, 
			this.title, 
			this.loading, 
			this.enabled, 
			this.showHeader, 
			this.compact, 
			this.onLinkClick, 
			this.onBack, 
			this.onRefresh, 
			this.onCommentAction, 
			this.onSelect, 
			this.onUserClick, 
			this.onReply, 
			this.onAction, composer, flags, mask, this.defaultMask);
      return Q_2.a;
   }
}
