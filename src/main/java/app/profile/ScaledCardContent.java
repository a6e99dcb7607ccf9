/*
 * Draws a card on the extended surface colour, sized from 70% of the given scale, whose inner
 * content is built by ProfileDialogs from the header and body lambdas. It layers the sizing, the
 * surface colour and a semantics block, which is remembered across recompositions, onto one
 * modifier. It then passes that modifier, the surface and content colours and a wrapped content
 * lambda to A0_2.d.
 */
package app.profile;

import E0.Modifier;
import I.y0;
import androidx.lifecycle.A0_2;
import app.theme.CourseInfoProvider;
import app.ui2.ComposeHelpersKt;
import bc.Unit;
import callbacks.LambdaAdapter;
import app.suspend.MaterialTheme;
import n0.Composer;
import n0.ComposerImpl;
import n0.r0_2;
import pc.Function0;
import pc.Function1;
import pc.Function2;

public final class ScaledCardContent implements Function2 {
    public final Function0 bodyContent;
    public final Function0 headerContent;
    public final float scale;

    public ScaledCardContent(float scale, Function0 headerContent, Function0 bodyContent) {
        this.scale = scale;
        this.headerContent = headerContent;
        this.bodyContent = bodyContent;
    }

    @Override // pc.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ComposerImpl skippingComposer;
        // The whole body is skipped when the low two mask bits equal 2 and the composer reports
        // skipping, for example with a mask of 2 or 6.
        if ((((Integer) changedArg).intValue() & 3) == 2 && (skippingComposer = (ComposerImpl) composer).getSkipping()) {
            skippingComposer.skipToGroupEnd();
        } else {
            r0_2 runtimeToken = n0.o_2.a;
            E0.u_2 modifierCompanion = Modifier.Companion;
            // A scale of 400 gives 400 × 0.7 = 280 as the size passed to y0.n.
            float width = this.scale * 0.7F;
            B1.g_2 unitToken = B1.h_2.c;
            Modifier sized = y0.n(modifierCompanion, width);
            MaterialTheme theme = MaterialTheme.INSTANCE;
            Modifier clipped = I0.j_2.c(sized, ComposeHelpersKt.getExtendedColors(theme, composer).surface);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // Reuse the remembered semantics block, creating it on first composition
            Object semanticsBlock = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            // The remembered slot is compared by identity with n0.n.b. Any other stored object is
            // used as is and must be a Function1 for the cast below to succeed.
            if (semanticsBlock == n0.n.b) {
                semanticsBlock = new LambdaAdapter(12);
                composerImpl.updateRememberedValue(semanticsBlock);
            }
            Modifier semantics = m1.u_2.semantics(clipped, false, (Function1) semanticsBlock);
            long contentColor = CourseInfoProvider.getColors(theme, composerImpl).color.packedValue();
            // ProfileDialogs gets variant 0, with the header lambda ahead of the body. x0.n.e
            // wraps it with a fixed key and the current composer before A0_2.d receives it.
            A0_2.d(semantics, ComposeHelpersKt.getExtendedColors(theme, composerImpl).surface, contentColor, null, 0.0F,
                    x0.n.e(-1298788186, new ProfileDialogs(this.headerContent, this.bodyContent, 0), composerImpl),
                    composerImpl, 1572864, 56);
        }
        return Unit.INSTANCE;
    }
}
