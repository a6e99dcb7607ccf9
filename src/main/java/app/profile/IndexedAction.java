/*
 * Defers one of two composable calls until a composer is supplied. Mode 0 draws
 * ProfileComposables.drawIndexed and any other mode draws ComposeHelpersKt.drawUpdateOnlyPrompt,
 * each with the stored modifier and content.
 */
package app.profile;

import E0.Modifier;
import app.ui2.ComposeHelpersKt;
import bc.Unit;
import n0.Composer;
import n0.P_2;
import pc.Function0;
import pc.Function2;

public final class IndexedAction implements Function2 {
    public final Function0 content;
    public final int mode;
    public final Modifier modifier;

    // The changed argument is not used; the composable is always recomposed with flags 1
    public IndexedAction(Modifier modifier, Function0 content, int changed, int mode) {
        this.mode = mode;
        this.modifier = modifier;
        this.content = content;
    }

    @Override // pc.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Modifier modifier = this.modifier;
        Function0 content = this.content;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Only 0 is matched explicitly, so modes such as 1 or -1 both reach the prompt branch.
        switch (this.mode) {
            case 0:
                // The mask passed to invoke is read but dropped as well, so both branches build
                // their flags from the constant 1.
                int updateChangedFlags = P_2.updateChangedFlags(1);
                ProfileComposables.drawIndexed(modifier, content, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                int promptChangedFlags = P_2.updateChangedFlags(1);
                ComposeHelpersKt.drawUpdateOnlyPrompt(modifier, content, composer, promptChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
