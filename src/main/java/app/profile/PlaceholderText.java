/*
 * Draws a text string through app.suspend.P2_2.b, faded by an alpha from ContentAlpha and tagged
 * for tests with a tag built from the text. The dark flag selects ContentAlpha.b, and otherwise
 * ContentAlpha.c is used, each looked up inside its own replaceable group. Both variants run the
 * same steps and differ only in their group keys. Colour and style come from the theme through
 * CourseInfoProvider and CourseStateProvider.
 */
package app.profile;

import E0.Modifier;
import app.theme.CourseInfoProvider;
import app.theme.CourseStateProvider;
import bc.Unit;
import app.suspend.ContentAlpha;
import app.suspend.MaterialTheme;
import n0.Composer;
import n0.ComposerImpl;
import n0.r0_2;
import pc.Function2;

public final class PlaceholderText implements Function2 {
    public final boolean dark;
    public final String text;
    /**
     * Only 0 is matched explicitly; every other value takes the default case.
     */
    public final int variant;

    public PlaceholderText(int variant, String text, boolean dark) {
        this.variant = variant;
        this.dark = dark;
        this.text = text;
    }

    @Override // pc.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        float alpha;
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ComposerImpl skippingComposer;
                // Drawing is skipped only when the low two mask bits equal 2 and the composer also
                // reports skipping. A mask of 6 gives 6 & 3 = 2 and may skip, while 7 gives 3 and
                // always draws. Because of the short-circuit &&, the cast to ComposerImpl happens
                // first only when the bits match.
                if ((((Integer) changedArg).intValue() & 3) == 2 && (skippingComposer = (ComposerImpl) composer).getSkipping()) {
                    skippingComposer.skipToGroupEnd();
                    break;
                } else {
                    r0_2 runtimeToken = n0.o_2.a;
                    E0.u_2 modifierCompanion = Modifier.Companion;
                    ComposerImpl groupComposer = (ComposerImpl) composer;
                    if (this.dark) {
                        // Each branch opens a group under its own key, so flipping dark swaps
                        // which group is composed instead of reusing the other branch's slots.
                        groupComposer.startReplaceableGroup(-102832914);
                        ContentAlpha.INSTANCE.getClass();
                        alpha = ContentAlpha.b(0, groupComposer);
                    } else {
                        groupComposer.startReplaceableGroup(-102832054);
                        ContentAlpha.INSTANCE.getClass();
                        alpha = ContentAlpha.c(0, groupComposer);
                    }
                    groupComposer.s(false);
                    Modifier alphaModifier = I0.j_2.a(modifierCompanion, alpha);
                    String str = this.text;
                    // The tag is txt_placeholder_ followed by the text run through N_2.F.
                    // String.concat throws a NullPointerException if F returns null.
                    Modifier testTag = f1.l1_2.testTag(alphaModifier, "txt_placeholder_".concat(app.util3.N_2.F(str)));
                    MaterialTheme theme = MaterialTheme.INSTANCE;
                    // The text colour is the theme's textColor and the style is the state's style.
                    // The other optional arguments are passed as zeros, nulls or false.
                    app.suspend.P2_2.b(str, testTag, CourseInfoProvider.getColors(theme, composer).textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, CourseStateProvider.getState(theme, composer).style, composer, 0, 0, 65528);
                    break;
                }
            }
            // Reached for every variant other than 0. The steps are identical apart from the two
            // group keys.
            default: {
                Composer composer = (Composer) composerArg;
                ComposerImpl skippingComposer;
                if ((((Integer) changedArg).intValue() & 3) == 2 && (skippingComposer = (ComposerImpl) composer).getSkipping()) {
                    skippingComposer.skipToGroupEnd();
                    break;
                } else {
                    r0_2 runtimeToken = n0.o_2.a;
                    E0.u_2 modifierCompanion = Modifier.Companion;
                    ComposerImpl groupComposer = (ComposerImpl) composer;
                    if (this.dark) {
                        groupComposer.startReplaceableGroup(-317549776);
                        ContentAlpha.INSTANCE.getClass();
                        alpha = ContentAlpha.b(0, groupComposer);
                    } else {
                        groupComposer.startReplaceableGroup(-317548916);
                        ContentAlpha.INSTANCE.getClass();
                        alpha = ContentAlpha.c(0, groupComposer);
                    }
                    groupComposer.s(false);
                    Modifier alphaModifier = I0.j_2.a(modifierCompanion, alpha);
                    String str = this.text;
                    Modifier testTag = f1.l1_2.testTag(alphaModifier, "txt_placeholder_".concat(app.util3.N_2.F(str)));
                    MaterialTheme theme = MaterialTheme.INSTANCE;
                    app.suspend.P2_2.b(str, testTag, CourseInfoProvider.getColors(theme, composer).textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, CourseStateProvider.getState(theme, composer).style, composer, 0, 0, 65528);
                    break;
                }
            }
        }
        // Both the skip path and the drawing path break out of the switch to reach this single
        // return.
        return Unit.INSTANCE;
    }
}
