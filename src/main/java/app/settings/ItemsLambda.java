/*
 * Builds composable content for a settings dialog in two layers. Variant 0 wraps a variant 1
 * instance in CourseInfoProvider.provide. Variant 1 remembers an action bound to the shared
 * ItemsState and a fixed content lambda, then passes both to SettingsRows.DialogHost. Both layers
 * skip their work when the flags and the composer allow it.
 */
package app.settings;

import app.theme.CourseInfoProvider;

import bc.Unit;

import n0.Composer;
import n0.ComposerImpl;

import pc.Function0;
import pc.Function2;

public final class ItemsLambda implements Function2 {
    public final int variant;
    public final ItemsState state;

    public ItemsLambda(ItemsState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ItemsState state = this.state;
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        switch (this.variant) {
            case 0: {
                ComposerImpl composerImpl;
                // Skipping needs the low two flag bits to equal 2 while the composer is skipping.
                // So changed 2 or 6 may skip, but 0, 1 or 3 always compose.
                if ((changed & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    CourseInfoProvider.provide(false, x0.n.e(1955157658, new ItemsLambda(state, 1), composer), composer, 48, 1);
                }
                return Unit.INSTANCE;
            }
            default: {
                ComposerImpl composerImpl;
                if ((changed & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    boolean stateChanged = composer.changed(state);
                    ComposerImpl impl = (ComposerImpl) composer;
                    Object action = impl.rememberedValue();
                    // The action is rebuilt whenever state differs from the previous composition,
                    // so it is bound to the current ItemsState.
                    if (stateChanged || action == Composer.Companion.getEmpty()) {
                        action = new A.N_2(state, 7);
                        impl.updateRememberedValue(action);
                    }
                    Function0 onAction = (Function0) action;
                    Object content = impl.rememberedValue();
                    // The content lambda is created once, while the slot is empty, and does not
                    // depend on state.
                    if (content == Composer.Companion.getEmpty()) {
                        content = new B0.d_2(8);
                        impl.updateRememberedValue(content);
                    }
                    SettingsRows.DialogHost(null, onAction, (Function2) content, composer, 384);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
