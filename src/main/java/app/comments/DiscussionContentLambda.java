/*
 * Two-argument content lambda for the discussion screen, with its behaviour chosen by variant.
 * Variant 0 wraps a variant-1 instance that has the same view model and hands it to
 * CourseInfoProvider.provide. Variant 1 turns the view model's screen state into plain values and
 * builds one callback per action. It passes all of them to DiscussionScreen.DiscussionContent,
 * then starts an effect tied to the discussion state. Both branches skip their work and call Z()
 * when the flags and H() say so.
 */
package app.comments;

import app.course.CourseInfoProvider;

import R.SuspendActionCoroutine;

import app.handlers.TripleCallback;

import app.media2.CourseModifier;

import app.ui5.Descriptor;

import app.ui.util.AppUtils;

import androidx.lifecycle.P_2;

import bc.Q_2;

import n0.I_2;
import n0.N_2;
import n0.W_2;
import n0.m0_2;
import n0.r0_2;
import n0.y1_2;

public final class DiscussionContentLambda implements pc.e_2 {
   public final int variant;
   public final DiscussionViewModel viewModel;

   public DiscussionContentLambda(DiscussionViewModel viewModel, int variant) {
      this.variant = variant;
      this.viewModel = viewModel;
   }

   @Override
	public final Object invoke(Object a, Object b) {
		switch (this.variant) {
			case 0: {
				W_2 composer = (W_2)a;
				int flags = (Integer)b;
				DiscussionViewModel.Companion companion = DiscussionViewModel.companion;
				// Work runs unless the low two flag bits equal 2 and H() returns true, in which
				// case only Z() is called. For example, flags 2 with H() true skips, and flags 3
				// always runs.
				if ((flags & 3) != 2 || !((N_2)composer).H()) {
					r0_2 locals = n0.o_2.a;
					// The nested variant-1 lambda is wrapped by x0.n.e under key -1514631667 and
					// given to provide as its content.
					CourseInfoProvider.provide(
						false, 
						x0.n.e(-1514631667, new DiscussionContentLambda(this.viewModel, 1), composer), 
						composer, 48, 1);
				} else {
					((N_2)composer).Z();
				}

				return Q_2.a;
			}
			default: {
				W_2 composer = (W_2)a;
				int flags = (Integer)b;
				DiscussionViewModel.Companion companion = DiscussionViewModel.companion;
				if ((flags & 3) != 2 || !((N_2)composer).H()) {
					r0_2 locals = n0.o_2.a;
					CourseModifier windowSize = AppUtils.getWindowSizeClass(composer);
					DiscussionViewModel viewModel = this.viewModel;
					// Each source gets an initial value for the reads below: DiscussionState.Empty
					// for discussion, and Boolean.FALSE for loading, enabled and headerVisible.
					// Descriptor goes through N_2.y with no initial value.
					y1_2 discussionState = app.util3.N_2.x(
						viewModel.getScreenState().discussion, 
						DiscussionState.Empty.INSTANCE, 
						composer, 
						48);
					y1_2 descriptorState = app.util3.N_2.y(viewModel.getScreenState().descriptor, composer);
					P_2 loadingData = viewModel.getScreenState().loading;
					Boolean initial = Boolean.FALSE;
					y1_2 loadingState = app.util3.N_2.x(loadingData, initial, composer, 48);
					y1_2 enabledState = n0.P_2.d(viewModel.getScreenState().enabled, initial, null, composer, 48, 2);
					y1_2 headerState = app.util3.N_2.x(viewModel.getScreenState().headerVisible, initial, composer, 48);
					DiscussionState state = (DiscussionState)discussionState.getValue();
					Descriptor descriptor = (Descriptor)descriptorState.getValue();
					String title = viewModel.getScreenState().title;
					boolean loading = (Boolean)loadingState.getValue();
					boolean enabled = (Boolean)enabledState.getValue();
					boolean showHeader = (Boolean)headerState.getValue();
					boolean compact = viewModel.getScreenState().compact;

					// Each callback below follows one pattern. The object read by T() is reused
					// unless e(viewModel) reports a change or the object is the n0.n.b marker. In
					// that case a new callback bound to viewModel is built and stored with q0.
					// Callbacks that share a class differ only by the variant number passed.
					boolean linkChanged = composer.e(viewModel);
					N_2 composerImpl = (N_2)composer;
					Object linkValue = composerImpl.T();
					if (linkChanged || linkValue == n0.n.b) {
						linkValue = new DiscussionValueAction(viewModel, 1);
						composerImpl.q0(linkValue);
					}

					pc.c_2 onLinkClick = (pc.c_2)linkValue;
					boolean backChanged = composer.e(viewModel);
					Object backValue = composerImpl.T();
					if (backChanged || backValue == n0.n.b) {
						backValue = new DiscussionAction(viewModel, 3);
						composerImpl.q0(backValue);
					}

					pc.a_2 onBack = (pc.a_2)backValue;
					boolean refreshChanged = composer.e(viewModel);
					Object refreshValue = composerImpl.T();
					if (refreshChanged || refreshValue == n0.n.b) {
						refreshValue = new DiscussionAction(viewModel, 4);
						composerImpl.q0(refreshValue);
					}

					pc.a_2 onRefresh = (pc.a_2)refreshValue;
					boolean commentChanged = composer.e(viewModel);
					Object commentValue = composerImpl.T();
					if (commentChanged || commentValue == n0.n.b) {
						commentValue = new TripleCallback(viewModel, 8);
						composerImpl.q0(commentValue);
					}

					pc.f_2 onCommentAction = (pc.f_2)commentValue;
					boolean selectChanged = composer.e(viewModel);
					Object selectValue = composerImpl.T();
					if (selectChanged || selectValue == n0.n.b) {
						selectValue = new DiscussionValueAction(viewModel, 2);
						composerImpl.q0(selectValue);
					}

					pc.c_2 onSelect = (pc.c_2)selectValue;
					boolean userChanged = composer.e(viewModel);
					Object userValue = composerImpl.T();
					if (userChanged || userValue == n0.n.b) {
						userValue = new DiscussionValueAction(viewModel, 3);
						composerImpl.q0(userValue);
					}

					pc.c_2 onUserClick = (pc.c_2)userValue;
					boolean replyChanged = composer.e(viewModel);
					Object replyValue = composerImpl.T();
					if (replyChanged || replyValue == n0.n.b) {
						replyValue = new DiscussionAction(viewModel, 0);
						composerImpl.q0(replyValue);
					}

					pc.a_2 onReply = (pc.a_2)replyValue;
					boolean actionChanged = composer.e(viewModel);
					Object actionValue = composerImpl.T();
					if (actionChanged || actionValue == n0.n.b) {
						actionValue = new DiscussionValueAction(viewModel, 0);
						composerImpl.q0(actionValue);
					}

					// The three trailing zeros are changed, changed1 and defaultMask. With
					// defaultMask 0, bit 0x100 is clear, so DiscussionContent uses the onLinkClick
					// given here rather than its own default.
					DiscussionScreen.DiscussionContent(
						windowSize, state, descriptor, title, loading, enabled, showHeader, compact, 
						onLinkClick, 
						onBack, 
						onRefresh, 
						onCommentAction, 
						onSelect, 
						onUserClick, 
						onReply, 
						(pc.c_2)actionValue, 
						composer, 0, 0, 0);
					Object[] inputs = new Object[0];
					boolean initChanged = composer.e(viewModel);
					Object initValue = composerImpl.T();
					if (initChanged || initValue == n0.n.b) {
						initValue = new DiscussionAction(viewModel, 1);
						composerImpl.q0(initValue);
					}

					// The text state comes from B0.o_2.d with no inputs and DiscussionAction
					// variant 1 as its initializer.
					m0_2 textState = (m0_2)B0.o_2.d(inputs, null, (pc.a_2)initValue, composer, 0, 6);
					DiscussionState currentState = (DiscussionState)discussionState.getValue();
					// The effect is rebuilt when j reports a change in discussionState or
					// textState, when e reports a change in viewModel, or when the stored value is
					// the marker. It is a SuspendActionCoroutine over those three and is passed to
					// I_2.e with currentState.
					boolean keysChanged = composerImpl.j(discussionState) | composerImpl.j(textState) | composer.e(viewModel);
					Object effect = composerImpl.T();
					if (keysChanged || effect == n0.n.b) {
						SuspendActionCoroutine coroutine = new SuspendActionCoroutine(discussionState, textState, viewModel, null, 1);
						composerImpl.q0(coroutine);
						effect = coroutine;
					}

					I_2.e(currentState, composer, (pc.e_2)effect);
				} else {
					((N_2)composer).Z();
				}
				
				return Q_2.a;
			}
		}
	}
}
