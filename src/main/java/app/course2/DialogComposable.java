/*
 * Draws one of four pieces of UI chosen by kind, each call taking a composer and a boxed int of
 * flags. Kinds 0, 1 and 2 each show an ActionButton with a string-resource label and a click
 * handler, a ProfileStateLambda built from state and onAction and kept in the composer's slot
 * table. Kind 0 passes these as (state, onAction), while kinds 1 and 2 pass (onAction, state) with
 * a kind of 4 or 5. Any other kind calls app.suspend.B_2.a with the Boolean in state, a remembered
 * StateSetter of kind 2 that sets that state to false, a background modifier and a content lambda
 * wrapping onAction and state.
 */
package app.course2;

import C.D_2;

import I.y0;

import L0.x0_2;

import app.account.ProfileStateLambda;
import app.media2.ActionButton;
import app.media2.ModifierUtils;
import app.theme.CourseInfoProvider;

import bc.Q_2;

import app.suspend.G0_2;

import n0.N_2;
import n0.W_2;
import n0.m0_2;
import n0.r0_2;

public final class DialogComposable implements pc.e_2 {
    /**
     * Selects the branch in invoke; every value other than 0, 1 and 2 goes to the default branch.
     */
    public final int kind;
    /**
     * Kinds 0 to 2 only hand this to ProfileStateLambda, but the default branch unboxes it as a
     * Boolean, so there it must hold one.
     */
    public final m0_2 state;
    public final pc.c_2 onAction;

    public DialogComposable(m0_2 mutableState, pc.c_2 onAction, int kind) {
        this.kind = kind;
        this.state = mutableState;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        n0.n empty = W_2.a;
        pc.c_2 onAction = this.onAction;
        m0_2 state = this.state;
        switch (kind) {
            case 0:
                {
                    W_2 composer = (W_2) obj;
                    int intValue = (Integer) obj2;
                    // The low two bits of the flags decide whether the body may be skipped:
                    // intValue 2 gives (2 & 3) == 2, so shouldRun is false and forceFlag is 0;
                    // intValue 3 gives shouldRun true and forceFlag 1, and composerImpl.W makes
                    // the final choice.
                    boolean shouldRun = (intValue & 3) != 2;
                    int forceFlag = 1 & intValue;
                    N_2 composerImpl = (N_2) composer;
                    if (composerImpl.W(forceFlag, shouldRun)) {
                        r0_2 compositionLocals = n0.o_2.a;
                        String label = h7.o_2.Q(2131951901, composerImpl);
                        // The non-short-circuit | makes sure j() is called for both state and
                        // onAction, even when the first already reports a change.
                        boolean changed = composerImpl.j(state) | composerImpl.j(onAction);
                        Object rememberedValue = composerImpl.T();
                        // The stored handler is reused only when neither input changed and the
                        // slot value from T() is not the sentinel n0.n.b. Otherwise a new
                        // ProfileStateLambda is built and stored with q0, so the next pass finds
                        // it.
                        remember: {
                            if (!changed) {
                                empty.getClass();
                                if (rememberedValue != n0.n.b) {
                                    break remember;
                                }
                            }
                            rememberedValue = new ProfileStateLambda(state, onAction);
                            composerImpl.q0(rememberedValue);
                        }
                        ActionButton.button(null, label, (pc.a_2) rememberedValue, false, 0L, null, composerImpl, 0, 57);
                    } else {
                        composerImpl.Z();
                    }
                    return Q_2.a;
                }
            case 1:
                {
                    W_2 composer = (W_2) obj;
                    int intValue = (Integer) obj2;
                    boolean shouldRun = (intValue & 3) != 2;
                    int forceFlag = intValue & 1;
                    N_2 composerImpl = (N_2) composer;
                    if (composerImpl.W(forceFlag, shouldRun)) {
                        r0_2 compositionLocals = n0.o_2.a;
                        String label = h7.o_2.Q(2131951862, composerImpl);
                        boolean changed = composerImpl.j(state) | composerImpl.j(onAction);
                        Object rememberedValue = composerImpl.T();
                        remember: {
                            if (!changed) {
                                empty.getClass();
                                if (rememberedValue != n0.n.b) {
                                    break remember;
                                }
                            }
                            rememberedValue = new ProfileStateLambda(onAction, state, 4);
                            composerImpl.q0(rememberedValue);
                        }
                        ActionButton.button(null, label, (pc.a_2) rememberedValue, false, 0L, null, composerImpl, 0, 57);
                    } else {
                        composerImpl.Z();
                    }
                    return Q_2.a;
                }
            case 2:
                {
                    W_2 composer = (W_2) obj;
                    int intValue = (Integer) obj2;
                    boolean shouldRun = (intValue & 3) != 2;
                    int forceFlag = 1 & intValue;
                    N_2 composerImpl = (N_2) composer;
                    if (composerImpl.W(forceFlag, shouldRun)) {
                        r0_2 compositionLocals = n0.o_2.a;
                        String label = h7.o_2.Q(2131951901, composerImpl);
                        boolean changed = composerImpl.j(state) | composerImpl.j(onAction);
                        Object rememberedValue = composerImpl.T();
                        remember: {
                            if (!changed) {
                                empty.getClass();
                                if (rememberedValue != n0.n.b) {
                                    break remember;
                                }
                            }
                            // This case uses the same label resource as case 0 but a
                            // ProfileStateLambda of kind 5, so the two buttons share a label but
                            // run different handlers.
                            rememberedValue = new ProfileStateLambda(onAction, state, 5);
                            composerImpl.q0(rememberedValue);
                        }
                        ActionButton.button(null, label, (pc.a_2) rememberedValue, false, 0L, null, composerImpl, 0, 57);
                    } else {
                        composerImpl.Z();
                    }
                    return Q_2.a;
                }
            default:
                {
                    W_2 composer = (W_2) obj;
                    N_2 composerImpl;
                    // The skip test is the reverse of cases 0 to 2: the body is skipped only when
                    // the low bits equal 2 and H() returns true. The && keeps H() from being
                    // called otherwise, and composerImpl is assigned only in that case, which is
                    // why the else branch casts composer again.
                    if ((((Integer) obj2).intValue() & 3) == 2 && (composerImpl = (N_2) composer).H()) {
                        composerImpl.Z();
                    } else {
                        r0_2 compositionLocals = n0.o_2.a;
                        E0.u_2 modifier = E0.x_2.a;
                        B1.g_2 companion = B1.h_2.c;
                        E0.x_2 background = C.t_2.e(y0.p(ModifierUtils.withVerticalOffset(modifier, 8), 182, 0.0F, 2),
                                CourseInfoProvider.current(G0_2.a, composer).colors.h(), x0_2.a);
                        // Unboxing throws NullPointerException if state holds null, and
                        // ClassCastException if it holds anything but a Boolean.
                        boolean booleanValue = (Boolean) state.getValue();
                        N_2 composerImpl2 = (N_2) composer;
                        // The dismiss callback is keyed on nothing: a StateSetter of kind 2 is
                        // built only while the slot still holds n0.n.b, and is reused on every
                        // later pass.
                        Object rememberedValue = composerImpl2.T();
                        empty.getClass();
                        if (rememberedValue == n0.n.b) {
                            rememberedValue = new StateSetter(state, 2);
                            composerImpl2.q0(rememberedValue);
                        }
                        // booleanValue is read before this call, so B_2.a gets the state as of
                        // this pass; the content lambda wraps a D_2 of kind 16 over onAction and
                        // state.
                        app.suspend.B_2.a(booleanValue, (pc.a_2) rememberedValue, background, 0L, null, null,
                                x0.n.e(72607052, new D_2(16, onAction, state), composerImpl2), composerImpl2, 1572912);
                    }
                    return Q_2.a;
                }
        }
    }
}
