/*
 * Provides the entry content for a DiscussionScreen, with its behaviour chosen by variant. Variant
 * 0 wraps the app theme around a variant-1 instance for the same screen. Any other variant
 * observes four view model flows, builds five callbacks bound to the screen and calls
 * DiscussionContent.Content with them. Both branches skip their work when the low two change bits
 * equal 2 and the composer reports H().
 */
package app.flow;

import app.media2.CourseModifier;

import app.theme.AppTheme;

import app.ui.util.AppUtils;

import app.ui5.Descriptor;

import bc.Q_2;

import app.dispatch5.H_2;

import n0.N_2;
import n0.W_2;
import n0.y1_2;

public final class ScreenContent implements pc.e_2 {
    /**
     * Selects the branch: 0 gives the themed wrapper, and every other value gives the content
     * body.
     */
    public final int variant;
    public final DiscussionScreen screen;

    public ScreenContent(DiscussionScreen screen, int variant) {
        this.variant = variant;
        this.screen = screen;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        W_2 composerScope2 = (W_2) obj;
        int changed = (Integer) obj2;
        switch (this.variant) {
            case 0:
                if ((changed & 3) == 2) {
                    N_2 composer = (N_2) composerScope2;
                    if (composer.H()) {
                        composer.Z();
                        return Q_2.a;
                    }
                }
                // The wrapper's content is a new ScreenContent with variant 1, so the theme is
                // applied once around the body.
                AppTheme.Theme(false, x0.n.e(149567513, new ScreenContent(this.screen, 1), composerScope2), composerScope2, 48, 1);
                return Q_2.a;
            default:
                if ((changed & 3) == 2) {
                    N_2 composer2 = (N_2) composerScope2;
                    if (composer2.H()) {
                        composer2.Z();
                        return Q_2.a;
                    }
                }
                CourseModifier courseModifier = AppUtils.currentCourseModifier(composerScope2);
                // Each flow gets an initial value to use before it emits: an empty LoadedState for
                // the state, and false for both flags. The message flow is read without one.
                y1_2 State = u1.N_2.x(this.screen.getViewModel().state, new LoadedState(H_2.b, 0), composerScope2, 0);
                y1_2 State2 = u1.N_2.y(this.screen.getViewModel().message, composerScope2);
                y1_2 State3 = u1.N_2.x(this.screen.getViewModel().isRefreshing, Boolean.FALSE, composerScope2, 48);
                y1_2 State4 = u1.N_2.x(this.screen.getViewModel().isLoading, Boolean.FALSE, composerScope2, 48);
                ScreenState screenState = (ScreenState) State.getValue();
                Descriptor descriptor = (Descriptor) State2.getValue();
                // State4 holds isLoading and State3 holds isRefreshing; they are passed in that
                // order to match the parameters of Content.
                boolean booleanValue = ((Boolean) State4.getValue()).booleanValue();
                boolean booleanValue2 = ((Boolean) State3.getValue()).booleanValue();
                boolean j = composerScope2.e(this.screen);
                N_2 composer3 = (N_2) composerScope2;
                Object T = composer3.T();
                Object states = n0.n.b;
                // Each callback is rebuilt only when the composer reports that the screen object
                // changed or when its slot is empty.
                if (j || T == states) {
                    // ScreenCallback 0 and 1 become onValueChange and onItemClick, and
                    // ScreenAction 1, 2 and 3 become onBack, onRefresh and onSubmit.
                    T = new ScreenCallback(this.screen, 0);
                    composer3.q0(T);
                }
                boolean j2 = composerScope2.e(this.screen);
                Object T2 = composer3.T();
                if (j2 || T2 == states) {
                    T2 = new ScreenCallback(this.screen, 1);
                    composer3.q0(T2);
                }
                boolean j3 = composerScope2.e(this.screen);
                Object T3 = composer3.T();
                if (j3 || T3 == states) {
                    T3 = new ScreenAction(this.screen, 1);
                    composer3.q0(T3);
                }
                boolean j4 = composerScope2.e(this.screen);
                Object T4 = composer3.T();
                if (j4 || T4 == states) {
                    T4 = new ScreenAction(this.screen, 2);
                    composer3.q0(T4);
                }
                boolean j5 = composerScope2.e(this.screen);
                Object T5 = composer3.T();
                if (j5 || T5 == states) {
                    T5 = new ScreenAction(this.screen, 3);
                    composer3.q0(T5);
                }
                // Passing 0 as the change bits makes Content compare every argument itself.
                DiscussionContent.Content(courseModifier, screenState, descriptor, booleanValue, booleanValue2, (pc.c_2) T, (pc.c_2) T2, (pc.a_2) T3, (pc.a_2) T4, (pc.a_2) T5, composerScope2, 0);
                return Q_2.a;
        }
    }
}
