/*
 * Draws a single icon whose look follows the selected flag. Variant 0 draws the h0.i_2 image, with
 * a tint from L0.I_2.c built from the theme's iconTint and 0.4 when selected or 1.0 otherwise. Any
 * other variant draws the toggle_on or toggle_off drawable, labelled with the autoplay toggle
 * accessibility string and tinted with L0.I_2.i.
 */
package app.profile;

import app.theme.CourseInfoProvider;
import bc.Unit;
import app.suspend.MaterialTheme;
import n0.Composer;
import n0.ComposerImpl;
import n0.r0_2;
import pc.Function2;

public final class ToggleIconContent implements Function2 {
    public final boolean selected;
    public final int variant;

    public ToggleIconContent(boolean selected, int variant) {
        this.variant = variant;
        this.selected = selected;
    }

    @Override // pc.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ComposerImpl skippingComposer;
                // Both variants skip drawing when the low two mask bits equal 2 and the composer
                // reports skipping, as with a mask of 2 or 6.
                if ((((Integer) changedArg).intValue() & 3) == 2 && (skippingComposer = (ComposerImpl) composer).getSkipping()) {
                    skippingComposer.skipToGroupEnd();
                } else {
                    r0_2 runtimeToken = n0.o_2.a;
                    e0.c_2.a_2 iconSet = e0.c_2.a_2.a;
                    // The first argument to L0.I_2.c is 0.4 when selected is true and 1.0 when it
                    // is false.
                    d0.A0_2.Icon(h0.i_2.a(), null, null, L0.I_2.c(this.selected ? 0.4f : 1.0f, CourseInfoProvider.getColors(MaterialTheme.INSTANCE, composer).iconTint), composer, 48, 4);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ComposerImpl skippingComposer;
                if ((((Integer) changedArg).intValue() & 3) == 2 && (skippingComposer = (ComposerImpl) composer).getSkipping()) {
                    skippingComposer.skipToGroupEnd();
                } else {
                    r0_2 runtimeToken = n0.o_2.a;
                    // selected true loads toggle_on and false loads toggle_off, while the
                    // accessibility string stays the same in both states.
                    Q0.Painter painterResource = hc.b_2.painterResource(this.selected ? R.drawable.toggle_on : R.drawable.toggle_off, composer);
                    L0.I_2.b.getClass();
                    long tint = L0.I_2.i;
                    d0.A0_2.Icon(painterResource, h7.o_2.stringResource(R.string.accessibility_autoplay_toggle, composer), null, tint, composer, 3072, 4);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
