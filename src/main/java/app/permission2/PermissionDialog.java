/*
 * Composable entry for the permission dialog. It renders a full-size clickable layout whose
 * content lambda receives the modifier, launcher, scope, back handler, event handler and settings
 * state. Changes are tracked per argument, so the whole body is skipped when nothing changed. The
 * restart scope gets a renderer that recomposes with the same arguments.
 */
package app.permission2;

import app.account.ComposeRenderer;
import app.convert.RecordConverter;
import app.functions.Function0;
import app.functions.Function1;
import app.lambdas.ComposableLambdas;
import app.layout.Dimension;
import app.layout.SizeModifiers;
import app.media2.CourseModifier;
import app.media2.DiscussionsContentLambda;
import app.runtime.ComposeLocals;
import app.runtime.Composer;
import app.runtime.ComposerEmpty;
import app.runtime.ComposerScope2;
import app.runtime.CompositionLocals;
import app.runtime.RecomposeScope;
import app.runtime.RecomposeScopeImpl;
import app.semantics.ClickableModifier;
import app.suspend.Dimens;
import app.suspend.Scope;
import app.ui5.Descriptor;

public abstract class PermissionDialog {
    public static final void permissionDialog(CourseModifier courseModifier, SettingsState.Configuration2 state, Descriptor launcher,
                                              Function1 onEvent, Function0 onBackPressed, ComposerScope2 composerScope, int flags) {
        Composer composer = (Composer) composerScope;
        composer.startRestartGroup(726170153);
        // Skip recomposition when no argument changed and skipping is allowed
        if (((flags
                | (composer.changedInstance(courseModifier) ? 4 : 2)
                | (composer.changedInstance(state) ? 32 : 16)
                | (composer.changedInstance(launcher) ? 256 : 128)
                | (composer.changed(onEvent) ? 2048 : 1024)
                | (composer.changed(onBackPressed) ? 16384 : 8192)) & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            CompositionLocals compositionLocals = ComposeLocals.defaults;
            Scope scope = Dimens.rememberScope(composer);
            Dimension fillSize = SizeModifiers.DEFAULT_SIZE;
            Object remembered = composer.rememberedValue();
            // The click handler is created on the first composition only; later passes reuse the
            // stored instance.
            if (remembered == ComposerEmpty.EMPTY) {
                remembered = new RecordConverter(17);
                composer.updateRememberedValue(remembered);
            }
            Dimens.layout(ClickableModifier.clickable(fillSize, false, (Function1) remembered), scope, null, null, null, null, 0, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L,
                    ComposableLambdas.composableLambda(-79311897, new DiscussionsContentLambda(courseModifier, launcher, scope, onBackPressed, onEvent, state), composer),
                    composer, 0, 131068);
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        // The renderer that redraws with the same arguments is installed only when a restart scope
        // exists.
        if (recomposeScope != null) {
            ((RecomposeScopeImpl) recomposeScope).block = new ComposeRenderer(courseModifier, state, launcher, onEvent, onBackPressed, flags, 10);
        }
    }
}
