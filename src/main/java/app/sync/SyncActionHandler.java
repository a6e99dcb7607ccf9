/*
 * Draws the sync view model's text, chosen by kind. Kind 0 draws viewModel.headline in the title
 * style, and any other kind draws viewModel.body in the body style. Both take the text color from
 * CourseInfoProvider.colors and render through P2_2.b.
 */
package app.sync;

import A1.O_2;

import app.theme.CourseInfoProvider;
import app.theme.CourseStateProvider;

import bc.Unit;

import app.suspend.G0_2;
import app.suspend.P2_2;

import n0.Composer;
import n0.ComposerImpl;
import n0.o_2;
import n0.r0_2;

import app.convert.Z_2;

import pc.Function2;

public final class SyncActionHandler implements Function2 {
    public final int kind;
    public final SyncViewModel viewModel;

    public SyncActionHandler(SyncViewModel syncViewModel, int i) {
        this.kind = i;
        this.viewModel = syncViewModel;
    }

    @Override // pc.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Any kind other than 0 takes the default, body branch.
        switch (this.kind) {
            case 0:
                Composer composerScope2 = (Composer) obj;
                int iIntValue = ((Integer) obj2).intValue();
                // The Integer argument's low two bits decide skipping: Z() runs instead of drawing
                // only when they equal 2 and composer.H() is true. For example, 2 with H() true
                // skips, while 3 always draws.
                if ((iIntValue & 3) == 2 && ((ComposerImpl) composerScope2).H()) {
                    ((ComposerImpl) composerScope2).Z();
                } else {
                    r0_2 compositionLocals = o_2.a;
                    String str = this.viewModel.headline;
                    G0_2 materialThemeAccess = G0_2.a;
                    long j = CourseInfoProvider.colors(materialThemeAccess, composerScope2).textColor;
                    Z_2 textStyle = CourseStateProvider.typography(materialThemeAccess, composerScope2).titleStyle;
                    // Unlike the body branch, this call passes O_2.c and 2 in the tenth and
                    // twelfth positions. Its trailing ints also differ: 3120 and 55290 here,
                    // versus 0, 0 and 65530.
                    P2_2.b(str, null, j, 0L, null, 0L, null, null, 0L, O_2.c, false, 2, 0, null, textStyle, composerScope2, 0, 3120, 55290);
                }
                return Unit.a;
            default:
                Composer composerScope22 = (Composer) obj;
                int iIntValue2 = ((Integer) obj2).intValue();
                if ((iIntValue2 & 3) == 2 && ((ComposerImpl) composerScope22).H()) {
                    ((ComposerImpl) composerScope22).Z();
                } else {
                    r0_2 compositionLocals2 = o_2.a;
                    String str2 = this.viewModel.body;
                    G0_2 materialThemeAccess2 = G0_2.a;
                    long j2 = CourseInfoProvider.colors(materialThemeAccess2, composerScope22).textColor;
                    Z_2 textStyle2 = CourseStateProvider.typography(materialThemeAccess2, composerScope22).bodyStyle;
                    P2_2.b(str2, null, j2, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composerScope22, 0, 0, 65530);
                }
                return Unit.a;
        }
    }
}
