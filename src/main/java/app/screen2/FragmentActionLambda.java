/*
 * Supplies two ProfileFragment content functions through one two-argument function, chosen by
 * kind. Kind 0 runs AppTheme around a new kind-1 instance. Any other kind reads the view model's
 * uiState and errorState, keeps one back callback and calls ProfileScreen.ProfileScreenContent.
 */
package app.screen2;

import app.ui5.Descriptor;

import app.ui.theme.ThemeKt;
import app.ui.util.AppUtils;
import app.ui.window.WindowSize;

import bc.Q_2;

import n0.N_2;
import n0.W_2;
import n0.o_2;
import n0.r0_2;
import n0.u1_2;

import x0.n;

public final class FragmentActionLambda implements pc.e_2 {
    public final int kind;
    public final ProfileFragment owner;

    public FragmentActionLambda(ProfileFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ProfileFragment owner = this.owner;
        switch (this.kind) {
            case 0: {
                W_2 composer = (W_2) obj;
                int changed = (Integer) obj2;
                ProfileFragment.Companion companion = ProfileFragment.INSTANCE;
                N_2 composerImpl;
                // The body is skipped only when bit 0 of changed is clear, bit 1 is set and H() is
                // true. For example, changed 2 can skip, while 0 or 3 always runs the body.
                if ((changed & 3) == 2 && (composerImpl = (N_2) composer).H()) {
                    composerImpl.Z();
                } else {
                    r0_2 locals = o_2.a;
                    // The nested lambda is kind 1 on the same owner, so the theme wraps the screen
                    // content built in the default branch.
                    ThemeKt.AppTheme(false, n.e(1260577985, new FragmentActionLambda(owner, 1), composer), composer, 48, 1);
                }
                return Q_2.a;
            }
            default: {
                Object viewModel = owner.viewModel;
                W_2 composer = (W_2) obj;
                int changed = (Integer) obj2;
                ProfileFragment.Companion companion = ProfileFragment.INSTANCE;
                N_2 composerImpl;
                if ((changed & 3) == 2 && (composerImpl = (N_2) composer).H()) {
                    composerImpl.Z();
                } else {
                    r0_2 locals = o_2.a;
                    WindowSize windowSize = AppUtils.rememberWindowSize(composer);
                    // Both states are read from the view model's value on each run of this branch,
                    // not cached in this object.
                    u1_2 uiState = ((OtherProfileViewModel) ((bc.n) viewModel).getValue()).uiState;
                    u1_2 errorState = ((OtherProfileViewModel) ((bc.n) viewModel).getValue()).errorState;
                    ScreenState state = (ScreenState) uiState.getValue();
                    Descriptor error = (Descriptor) errorState.getValue();
                    boolean ownerChanged = composer.e(owner);
                    N_2 rememberComposer = (N_2) composer;
                    Object onBackClick = rememberComposer.T();
                    remember: {
                        // A new UsernameProvider(owner, 1) is built and passed to q0 when e(owner)
                        // reports a change or T() returns the n0.n.b sentinel. Otherwise the
                        // stored callback is reused, so it stays the same object across runs.
                        if (!ownerChanged) {
                            W_2.a.getClass();
                            if (onBackClick != n0.n.b) {
                                break remember;
                            }
                        }
                        onBackClick = new UsernameProvider(owner, 1);
                        rememberComposer.q0(onBackClick);
                    }
                    ProfileScreen.ProfileScreenContent(windowSize, state, error, (pc.a_2) onBackClick, composer, 0);
                }
                return Q_2.a;
            }
        }
    }
}
