/*
 * Draws the upgrade-required screen in two nested composable stages keyed by switchId. Stage 0
 * wraps everything in AppTheme, whose content is a composable lambda holding a new ScreenLambda in
 * stage 1 for the same fragment. Stage 1 remembers two FragmentAction callbacks with codes 0 and 1
 * and hands them to drawDeprecatedUpgrade. Both stages take the Composer from the target and the
 * change flags from the Integer argument.
 */
package app.ui2;

import kotlin.Unit;

import app.theme.CourseInfoProvider;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda for the upgrade-required fragment screen.
 * Selected via switchId to handle two different composable render paths.
 */
public final class ScreenLambda implements Function2 {
    public final int switchId;
    public final UpgradeRequiredFragment state;

    public ScreenLambda(UpgradeRequiredFragment state, int switchId) {
        this.switchId = switchId;
        this.state = state;
    }

    @Override
    public final Object invoke(Object target, Object argument) {
        switch (this.switchId) {
            case 0: {
                Composer scope = (Composer) target;
                int flags = ((Integer) argument).intValue();
                int fragmentId = UpgradeRequiredFragment.FRAGMENT_ID;
                // When the low two bits of the flags equal 2 and the composer is skipping, the
                // group is skipped and nothing is drawn; the break still leads to returning Unit.
                if ((flags & 0x3) == 0x2) {
                    Composer skipComposer = (Composer) scope;
                    if (skipComposer.getSkipping()) {
                        skipComposer.skipToGroupEnd();
                        break;
                    }
                }
                CourseInfoProvider.AppTheme(
                        false,
                        (Function2) ComposableLambdaKt.composableLambda(scope, -730195449, true,
                                new ScreenLambda(state, 1)),
                        scope, 0x30, 1);
                break;
            }

            // Any switchId other than 0 runs this stage.
            default: {
                Composer scope = (Composer) target;
                int flags = ((Integer) argument).intValue();
                int fragmentId = UpgradeRequiredFragment.FRAGMENT_ID;
                if ((flags & 0x3) == 0x2) {
                    Composer skipComposer = (Composer) scope;
                    if (skipComposer.getSkipping()) {
                        skipComposer.skipToGroupEnd();
                        break;
                    }
                }
                boolean needRecompose = scope.changed(state);
                Composer composer = (Composer) scope;
                Object cachedUpgradeFn = composer.rememberedValue();
                // The callback is rebuilt only when state differs from the last composition or the
                // slot still holds the empty marker; otherwise the earlier FragmentAction is
                // reused.
                if (needRecompose
                        || cachedUpgradeFn == Composer.Companion.getEmpty()) {
                    cachedUpgradeFn = new FragmentAction(state, 0);
                    composer.updateRememberedValue(cachedUpgradeFn);
                }
                Function0 onUpgradeClick = (Function0) cachedUpgradeFn;
                needRecompose = scope.changed(state);
                // The second rememberedValue read takes the next slot, so the two remember blocks
                // must stay in this order to keep each callback in its own slot.
                Object cachedUpdateFn = composer.rememberedValue();
                if (needRecompose
                        || cachedUpdateFn == Composer.Companion.getEmpty()) {
                    cachedUpdateFn = new FragmentAction(state, 1);
                    composer.updateRememberedValue(cachedUpdateFn);
                }
                ComposeHelpersKt.drawDeprecatedUpgrade(
                        null, true, onUpgradeClick, (Function0) cachedUpdateFn,
                        scope, 0x30, 1);
                break;
            }
        }

        return Unit.INSTANCE;
    }
}
