/*
 * Composes a settings content block inside a restartable group. It skips when none of its three
 * arguments changed; otherwise it builds a scaffold state and a remembered semantics block and
 * hands a SettingsScreenContent lambda to y1_2.a. Once the group ends, it registers a ButtonLambda
 * so the block can be re-run.
 */
package app.settings;

import I.G_2;
import I.y0;

import app.media2.CourseModifier;

import app.suspend.A1_2;
import app.suspend.y1_2;

import E0.Modifier;

import n0.Composer;
import n0.ComposerImpl;
import n0.ScopeUpdateScope;

import pc.Function0;
import pc.Function1;

public abstract class ContentCompositions {

    public static final void ContentBlock(CourseModifier courseModifier, Function0 onPrimaryAction, Function0 onSecondaryAction, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(918321407);
        // Each unchanged argument adds 2, 16 or 128. With changed 0 and nothing new, dirty is 146
        // and the block can skip. If onPrimaryAction changes, dirty is 2|32|128 = 162, and 162 &
        // 0x93 = 130, so the block recomposes.
        int dirty = changed | (composerImpl.changedInstance(courseModifier) ? 4 : 2) | (composerImpl.changed(onPrimaryAction) ? 32 : 16) | (composerImpl.changed(onSecondaryAction) ? 256 : 128);
        // Skip when no argument changed since the last composition.
        if ((dirty & 0x93) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            A1_2 scaffoldState = y1_2.d(composerImpl);
            G_2 fillModifier = y0.c;
            Modifier.Companion.then(fillModifier);
            Object semanticsBlock = composerImpl.rememberedValue();
            // This runs only while the slot is empty, so later compositions reuse the same
            // semantics block.
            if (semanticsBlock == Composer.Companion.getEmpty()) {
                semanticsBlock = new C0.a_2(8);
                composerImpl.updateRememberedValue(semanticsBlock);
            }
            y1_2.a(m1.u_2.a(fillModifier, false, (Function1) semanticsBlock), scaffoldState, null, null, null, null, 0, false, null, 0.0F, 0L, 0L, 0L, 0L,
                    0L, x0.n.e(1713380541, new SettingsScreenContent(courseModifier, onSecondaryAction, onPrimaryAction, 0), composerImpl), composerImpl, 0, 131068);
        }

        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ButtonLambda(courseModifier, onPrimaryAction, onSecondaryAction, changed, 0));
        }
    }
}
