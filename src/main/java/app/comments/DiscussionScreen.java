/*
 * Builds the discussion screen's content and keeps the state objects it needs between calls.
 * DiscussionContent first fills bit sets that mark each argument as changed or unchanged. It skips
 * all work through Z() when every argument is unchanged and H() allows it. Otherwise it creates or
 * reuses list, index, pull, text and offset state and hands everything to a CommentsScreen lambda
 * inside y1_2.a. On both paths it finally stores a DiscussionRecomposeAction with the same
 * arguments in the current scope.
 */
package app.comments;

import I.G_2;
import I.y0;

import K.C_2;

import app.course.CourseInfoProvider;

import R.LambdaDispatcher;

import app.media2.CallbackAdapter;
import app.media2.CourseModifier;

import app.ui5.Descriptor;

import app.linktext.LinkedImageText;
import app.linktext.TextConverter;

import app.discussion.BlockState;
import app.discussion.DiscussionItem;
import app.discussion.DiscussionKind;

import app.video.Link;

import app.util2.Initializer;

import app.dispatch5.H_2;
import app.dispatch5.I_2;
import app.dispatch5.Q_2;

import app.suspend.A1_2;
import app.suspend.G0_2;
import app.suspend.y1_2;

import n0.N_2;
import n0.P0_2;
import n0.W_2;
import n0.h1_2;
import n0.m0_2;
import n0.o1_2;
import n0.q1_2;
import n0.r0_2;
import n0.u0_2;
import n0.x0_2;

public abstract class DiscussionScreen {
	public static final int default1;

	public static final void DiscussionContent(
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
		W_2 composer,
		int changed,
		int changed1,
		int defaultMask
	) {
		N_2 composer2 = (N_2)composer;
		composer2.h0(-264067578);

		// modifier and state are compared on every call, without checking their bits in changed.
		int dirty = (composer2.j(modifier) ? 4 : 2) | changed | (composer2.j(state) ? 32 : 16);
		// Each later argument owns a two-bit field in changed or changed1. When the caller left
		// both bits at 0, the argument is compared: true sets the higher bit and false the lower.
		// For data, a true result from j sets 256 and a false result sets 128.
		if ((changed & 0x180) == 0) {
			dirty |= composer2.j(data) ? 256 : 128;
		}

		if ((changed & 0xc00) == 0) {
			dirty |= composer2.j(title) ? 2048 : 1024;
		}

		if ((changed & 0x6000) == 0) {
			dirty |= composer2.d(loading) ? 16384 : 8192;
		}

		if ((changed & 0x30000) == 0) {
			dirty |= composer2.d(enabled) ? 131072 : 65536;
		}

		if ((changed & 0x180000) == 0) {
			dirty |= composer2.d(showHeader) ? 1048576 : 524288;
		}

		if ((changed & 0xc00000) == 0) {
			dirty |= composer2.d(compact) ? 8388608 : 4194304;
		}

		// Bit 8 of the default mask: no onLinkClick was passed, a remembered default is used.
		int defaultLinkClick = defaultMask & 0x100;
		pc.c_2 linkClick = onLinkClick;
		if (defaultLinkClick != 0) {
			// Both bits of the pair are set, so the skip test below counts a default onLinkClick
			// as unchanged.
			dirty |= 0x6000000;
		} else {
			dirty |= composer2.e(onLinkClick) ? 67108864 : 33554432;
		}

		if ((changed & 0x30000000) == 0) {
			dirty |= composer2.e(onBack) ? 536870912 : 268435456;
		}

		int dirty1 = changed1;
		if ((changed1 & 6) == 0) {
			dirty1 |= composer2.e(onRefresh) ? 4 : 2;
		}

		if ((changed1 & 0x30) == 0) {
			dirty1 |= composer2.e(onCommentAction) ? 32 : 16;
		}

		if ((changed1 & 0x180) == 0) {
			dirty1 |= composer2.e(onSelect) ? 256 : 128;
		}

		if ((changed1 & 0xc00) == 0) {
			dirty1 |= composer2.e(onUserClick) ? 2048 : 1024;
		}

		if ((changed1 & 0x6000) == 0) {
			dirty1 |= composer2.e(onReply) ? 16384 : 8192;
		}

		if ((changed1 & 0x30000) == 0) {
			dirty1 |= composer2.e(onAction) ? 131072 : 65536;
		}

		// Skipping needs bit 0 clear in both sets, the lower bit of every pair set, and H() true.
		// If j(title) returned true, 2048 is set instead of 1024, the masked value no longer
		// equals 306783378, and the content is built.
		if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x12493) == 74898 && composer2.H()) {
			composer2.Z();
		} else {
			if (defaultLinkClick != 0) {
				Object defaultValue = composer2.T();
				if (defaultValue == n0.n.b) {
					defaultValue = new LambdaDispatcher(23);
					composer2.q0(defaultValue);
				}

				linkClick = (pc.c_2)defaultValue;
			}

			r0_2 locals = n0.o_2.a;
			A1_2 topBarState = y1_2.d(composer2);
			K.w_2 listState = C_2.a(composer2);
			// The index state is created only once, from listState.e.a.h() at that moment. Later
			// calls reuse it, so later list changes do not reset it.
			Object indexValue = composer2.T();
			Object empty = n0.n.b;
			if (indexValue == empty) {
				int lastIndex = listState.e.a.h();
				x0_2 index = new x0_2(lastIndex);
				composer2.q0(index);
				indexValue = index;
			}

			q1_2 indexState = (q1_2)indexValue;
			// The test is true only when e(onBack) set bit 0x20000000 and neither 0x10000000 nor
			// 0x40000000 is set; then the CallbackAdapter around onBack is rebuilt.
			boolean backChanged = (0x70000000 & dirty) == 536870912;
			Object refreshValue = composer2.T();
			if (backChanged || refreshValue == empty) {
				refreshValue = new CallbackAdapter(9, onBack);
				composer2.q0(refreshValue);
			}

			// The shift moves showHeader's pair (0x180000, bits 19 and 20) down to bits 1 and 2,
			// and 0xe keeps bits 1 to 3 for G.
			l0.j_2 pullState = hc.b_2.G(dirty >> 18 & 0xe, composer2, (pc.a_2)refreshValue, showHeader);
			Object[] inputs = new Object[0];
			Object initValue = composer2.T();
			if (initValue == empty) {
				initValue = new Initializer(3);
				composer2.q0(initValue);
			}

			m0_2 textState = (m0_2)B0.o_2.d(inputs, null, (pc.a_2)initValue, composer2, 0, 6);
			// alpha is 0.3 while the text state holds an empty string and 1.0 once it has any
			// character; for example, "a" gives 1.0.
			float alpha = ((String)textState.getValue()).length() == 0 ? 0.3F : 1.0F;
			Object offsetValue = composer2.T();
			if (offsetValue == empty) {
				offsetValue = new u0_2(0.0F);
				composer2.q0(offsetValue);
			}

			o1_2 offsetState = (o1_2)offsetValue;
			G_2 fillSize = y0.c;
			y1_2.a(
				I.h_2.p(fillSize), 
				topBarState, 
				null, 
				null, 
				null, 
				null, 
				0, 
				false, 
				null, 
				0.0F, 
				0L, 
				0L, 
				0L, 
				CourseInfoProvider.colors(G0_2.a, composer2).palette.background(), 
				0L, 
				x0.n.e(
					-507918012, 
					new CommentsScreen(
						modifier, 
						data, 
						topBarState, 
						onReply, 
						title, 
						pullState, 
						state, 
						listState, 
						showHeader, 
						onCommentAction, 
						onAction, 
						onSelect, 
						linkClick, 
						loading, 
						indexState, 
						onRefresh, 
						compact, 
						offsetState, 
						textState, 
						enabled, 
						alpha, 
						onUserClick), 
					composer2), 
				composer2, 
				0, 
				98300);
		}

		// Runs whether or not the content was skipped. When w() returns a scope, its field d gets
		// a DiscussionRecomposeAction holding linkClick, which is already resolved, plus the
		// original flags and defaultMask.
		h1_2 scope = composer2.w();
		if (scope != null) {
			DiscussionRecomposeAction recompose = new DiscussionRecomposeAction(
				modifier, state, data, title, loading, enabled, showHeader, compact, 
				linkClick, onBack, onRefresh, onCommentAction, onSelect, onUserClick, onReply, onAction, 
				changed, changed1, defaultMask);
			((P0_2)scope).d = recompose;
		}
	}

   public DiscussionScreen() {
   }

   static {
      default1 = 0;
      TextConverter converter = TextConverter.DEFAULT;
      LinkedImageText linkText = converter.convert("");
      H_2 emptyEntries = H_2.b;
      DiscussionKind kind = DiscussionKind.DISCUSSION;
      I_2 tags = Q_2.c();
      new BlockState(
         "", 
         "", 
         "", 
         "", 
         "", 
         "", 
         "", 
         linkText, 
         false, 
         true, 
         20, 
         emptyEntries, 
         false, 
         "", 
         "", 
         "", 
         "", 
         kind, 
         "", 
         "", 
         "Discussion title long Discussion title long good item", 
         true, 
         false, 
         true, 
         21, 
         4, 
         false, 
         false, 
         tags, 
         10, 
         false, 
         false, 
         false);
      LinkedImageText itemText = converter.convert("");
      Link link = new Link("", "", "", "", false);
      I_2 itemTags = Q_2.c();
      new DiscussionItem(
         "", 
         "", 
         "", 
         "", 
         "", 
         "", 
         "", 
         itemText, 
         false, 
         true, 
         20, 
         emptyEntries, 
         false, 
         "", 
         "", 
         false, 
         "", 
         "", 
         "", 
         21, 
         emptyEntries, 
         link, 
         itemTags, 
         false);
   }
}
