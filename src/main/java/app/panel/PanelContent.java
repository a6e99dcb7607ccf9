/*
 * Builds the composable content of a profile panel around a ProfileFragment, with kind choosing
 * one of two bodies. Kind 0 wraps a kind 1 instance with n.e and passes it to
 * CourseInfoProvider.a, so the kind 1 body runs inside that call. Kind 1 turns several view-model
 * streams into composition states, reads a string from the preference store, and renders
 * SettingsScreen.SettingsContent with two callbacks tied to the fragment. Both bodies skip their
 * work when the composer allows it.
 */
package app.panel;

import app.course.CourseInfoProvider;
import app.dispatch.ActionDispatcher;
import app.dispatch.SwitchSupplier;
import app.media2.CourseModifier;
import app.prefs.PreferenceStore;
import app.subscription.SettingsScreen;
import app.ui.util.AppUtils;
import app.ui5.Descriptor;
import app.util3.MiscExtensionsKt;
import bc.Unit;
import n0.Composer;
import n0.ComposerImpl;
import n0.P_2;
import n0.o_2;
import n0.r0_2;
import n0.y1_2;
import pc.Function0;
import pc.Function1;
import pc.Function2;
import x0.n;

public final class PanelContent implements Function2 {

    public final int kind;
    public final ProfileFragment content;

    public PanelContent(ProfileFragment profileFragment, int i10) {
        this.kind = i10;
        this.content = profileFragment;
    }

    @Override // pc.Function2
    public final Object invoke(Object p02, Object p12) {
        int i11 = this.kind;
        ProfileFragment profileFragment = this.content;
        switch (i11) {
            case 0: {
                Composer composer = (Composer) p02;
                ComposerImpl e11;
                // When the low two bits of the changed flags equal 2 and H() is true, Z() is
                // called in place of the body. Any other flag value, or H() being false, runs the
                // body.
                if ((((Integer) p12).intValue() & 3) == 2 && (e11 = (ComposerImpl) composer).H()) {
                    e11.Z();
                } else {
                    r0_2 locals = o_2.a;
                    CourseInfoProvider.a(false, n.e(-1716799955, new PanelContent(profileFragment, 1), composer), composer, 48, 1);
                }
                return Unit.a;
            }
            default: {
                Composer scope = (Composer) p02;
                ComposerImpl e12;
                if ((((Integer) p12).intValue() & 3) == 2 && (e12 = (ComposerImpl) scope).H()) {
                    e12.Z();
                } else {
                    r0_2 locals = o_2.a;
                    CourseModifier modifier = AppUtils.getWindowSizeClass(scope);
                    // Four view-model fields become states read below: k, m and n as they are, and
                    // o with Boolean.FALSE as its starting value.
                    y1_2 state = P_2.e(profileFragment.getViewModel().k, scope);
                    y1_2 subGamesState = P_2.e(profileFragment.getViewModel().m, scope);
                    y1_2 resources = MiscExtensionsKt.y(profileFragment.getViewModel().n, scope);
                    y1_2 tk = MiscExtensionsKt.x(profileFragment.getViewModel().o, Boolean.FALSE, scope, 48);
                    PanelState panelState = (PanelState) state.getValue();
                    Descriptor video = (Descriptor) resources.getValue();
                    boolean accent = (Boolean) tk.getValue();
                    boolean omitNamespace = (Boolean) subGamesState.getValue();
                    // player is read directly from the preference store at composition time, not
                    // from a state, so later changes to it are not observed here.
                    String player = ((PreferenceStore) profileFragment.getViewModel().h.a).e().e.c;
                    // The callback is kept in the composer slot and rebuilt only when scope.e
                    // reports that profileFragment changed or the slot still holds n0.n.b;
                    // otherwise the same instance is reused.
                    boolean changed = scope.e(profileFragment);
                    ComposerImpl composerImpl = (ComposerImpl) scope;
                    Object remembered = composerImpl.T();
                    if (changed || remembered == n0.n.b) {
                        remembered = new ActionDispatcher(profileFragment, 21);
                        composerImpl.q0(remembered);
                    }
                    Function1 updateAppearance = (Function1) remembered;
                    // The second callback follows the same rule in its own slot, read after the
                    // first one, so these two blocks must keep their order.
                    boolean changedAgain = scope.e(profileFragment);
                    Object openFile = composerImpl.T();
                    if (changedAgain || openFile == n0.n.b) {
                        openFile = new SwitchSupplier(profileFragment, 13);
                        composerImpl.q0(openFile);
                    }
                    // The trailing 0 is the changed word passed to SettingsContent.
                    SettingsScreen.SettingsContent(modifier, panelState, video, accent, omitNamespace, player, updateAppearance, (Function0) openFile, scope, 0);
                }
                return Unit.a;
            }
        }
    }
}
