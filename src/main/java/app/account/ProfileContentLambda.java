/*
 * Compose content lambda whose behaviour depends on index. Index 0 wraps a nested index-1 instance
 * inside CourseInfoProvider. Any other index renders the delete-profile screen. That branch reads
 * the owner's DeleteProfileViewModel state, its error messages and the SettingsViewModel
 * eventFlow, then passes them with two callbacks to CalendarFragment.content. Finally it runs a
 * DispatchingSuspendLambda tied to the latest boolean from eventFlow.
 */
package app.account;

import Ec.J_2;
import bc.Q_2;
import calendar.CalendarFragment;
import core.UiMessage;
import app.coroutines.DispatchingSuspendLambda;
import app.course.effects.SettingsViewModel;
import lambdas.FragmentActionLambda;
import lambdas.FragmentCallbackLambda;
import layout.WindowSizes;
import n0.I_2;
import n0.N_2;
import n0.P_2;
import n0.W_2;
import n0.o_2;
import n0.r0_2;
import n0.y1_2;
import provider.CourseInfoProvider;
import sizing.WindowSizeClass;
import x0.n;

public final class ProfileContentLambda implements pc.e_2 {

    public final int index;

    public final ComposeFragment owner;

    public ProfileContentLambda(ComposeFragment owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj0, Object obj1) {
        // Only 0 selects the wrapper branch; every other index, including negatives, falls to
        // default.
        switch (this.index) {
            case 0: {
                W_2 composeScope = (W_2) obj0;
                N_2 composer;
                // When the low two bits of the second argument equal 2 (for example 6 & 3 == 2)
                // and H() returns true, only Z() is called and nothing is built.
                if ((((Integer) obj1).intValue() & 3) == 2 && (composer = (N_2) composeScope).H()) {
                    composer.Z();
                } else {
                    r0_2 trace = o_2.a;
                    // The nested lambda is built with index 1, so the wrapped content always runs
                    // the default branch.
                    CourseInfoProvider.provide(false,
                            n.e(1816257671, new ProfileContentLambda(this.owner, 1), composeScope),
                            composeScope, 48, 1);
                }
                return Q_2.a;
            }
            default: {
                Object factory = this.owner.viewModel;
                W_2 composerScope = (W_2) obj0;
                N_2 composer;
                if ((((Integer) obj1).intValue() & 3) == 2 && (composer = (N_2) composerScope).H()) {
                    composer.Z();
                } else {
                    r0_2 trace = o_2.a;
                    WindowSizeClass windowSizeClass = WindowSizes.rememberWindowSizeClass(composerScope);
                    y1_2 observable = app.util3.N_2.x(
                            ((DeleteProfileViewModel) ((bc.n) factory).getValue()).deleteResult,
                            DeleteState.Idle.INSTANCE, composerScope, 48);
                    y1_2 message = app.util3.N_2.y(
                            ((DeleteProfileViewModel) ((bc.n) factory).getValue()).errorMessage, composerScope);
                    Ec.Q_2 eventFlow = ((SettingsViewModel) ((bc.n) this.owner.observer).getValue()).eventFlow;
                    // The eventFlow is wrapped in J_2 with FALSE as the value given before any
                    // emission, so previous can be read as a Boolean on the first pass.
                    y1_2 previous = P_2.d(new J_2(eventFlow), Boolean.FALSE, null, composerScope, 48, 2);
                    DeleteState state2 = (DeleteState) observable.getValue();
                    UiMessage deleteMessage = (UiMessage) message.getValue();
                    boolean flag01 = composerScope.e(this.owner);
                    N_2 composable = (N_2) composerScope;
                    Object callback = composable.T();
                    // The object from T() is reused unless e(owner) is true or T() returned
                    // n0.n.b. Only in that case is a new FragmentCallbackLambda with index 11
                    // built and passed to q0.
                    if (flag01 || callback == n0.n.b) {
                        callback = new FragmentCallbackLambda(this.owner, 11);
                        composable.q0(callback);
                    }
                    pc.c_2 callback1 = (pc.c_2) callback;
                    flag01 = composerScope.e(this.owner);
                    Object callback4 = composable.T();
                    // Same reuse rule as above, but a newly built action is a FragmentActionLambda
                    // with index 10.
                    if (flag01 || callback4 == n0.n.b) {
                        callback4 = new FragmentActionLambda(this.owner, 10);
                        composable.q0(callback4);
                    }
                    // The screen gets the window size class, the current delete state, the current
                    // message and both callbacks.
                    CalendarFragment.content(windowSizeClass, state2, deleteMessage, callback1, (pc.a_2) callback4,
                            composerScope, 0);
                    Boolean previousValue = (Boolean) previous.getValue();
                    previousValue.booleanValue();
                    // A change reported by j(previous) also forces a new DispatchingSuspendLambda,
                    // not only a change of owner.
                    flag01 = composable.j(previous) | composerScope.e(this.owner);
                    Object callback5 = composable.T();
                    if (flag01 || callback5 == n0.n.b) {
                        callback5 = new DispatchingSuspendLambda(this.owner, previous, null, 2);
                        composable.q0(callback5);
                    }

                    // previousValue is passed together with the suspend lambda, which captures the
                    // previous holder.
                    I_2.e(previousValue, composerScope, (pc.e_2) callback5);
                }

                return Q_2.a;
            }
        }
    }
}
