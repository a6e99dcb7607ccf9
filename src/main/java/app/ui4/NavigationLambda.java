/*
 * Restarts one of two composable calls, acting as a Function2 that receives the composer and a
 * changed-flags Integer. The constructor chosen fixes $id. Both calls get the same painter, tag
 * and flags, and the result is always Unit.
 */
package app.ui4;

import app.base.Unit;
import app.compose.ComposeRuntime;
import app.compose.ComposerScope2;
import app.functions.Function2;
import app.media2.ActionButton;
import app.ui.util.AppUtils;

import ui.painter.PainterBase;

public final class NavigationLambda implements Function2 {
    public final int $id;
    public final int $modifier;
    public final PainterBase source;
    public final String tag;

    /**
     * The two constructors differ only in parameter order. String first gives $id 1, which leads
     * to ActionButton.IconContent, and painter first gives $id 0, which leads to
     * AppUtils.EnrollErrorContent.
     */
    public NavigationLambda(String str, PainterBase painterBase, int i) {
        this.$id = 1;
        this.tag = str;
        this.source = painterBase;
        this.$modifier = i;
    }

    public NavigationLambda(PainterBase painterBase, String str, int i) {
        this.$id = 0;
        this.source = painterBase;
        this.tag = str;
        this.$modifier = i;
    }

    @Override // app.functions.Function2
    public final Object invoke(Object obj, Object changed) {
        int i = this.$id;
        ComposerScope2 composerScope2 = (ComposerScope2) obj;
        ((Integer) changed).intValue();
        switch (i) {
            case 0: {
                PainterBase painter = this.source;
                String tag = this.tag;
                // Sets bit 0 before passing the value through updateChangedFlags. For example, a
                // $modifier of 6 goes in as 7.
                int flags = ComposeRuntime.updateChangedFlags(this.$modifier | 1);
                AppUtils.EnrollErrorContent(flags, painter, tag, composerScope2);
                return Unit.INSTANCE;
            }
            default: {
                String tag = this.tag;
                PainterBase painter = this.source;
                int flags = ComposeRuntime.updateChangedFlags(this.$modifier | 1);
                ActionButton.IconContent(flags, painter, tag, composerScope2);
                return Unit.INSTANCE;
            }
        }
    }
}
