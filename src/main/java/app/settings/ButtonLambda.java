/*
 * Restart callback that ContentCompositions.ContentBlock registers, so the composer can re-run a
 * block with the same course modifier and the same two actions. Variant 0 re-invokes ContentBlock.
 * Any other variant calls SheetScreenKt.SheetScreen with the same three arguments. Only the
 * composer argument is read, and the flags always come from updateChangedFlags(1).
 */
package app.settings;

import app.media2.CourseModifier;

import app.sheets.SheetScreenKt;

import bc.Unit;

import n0.Composer;
import n0.RecomposeScopeImplKt;

import pc.Function0;
import pc.Function2;

public final class ButtonLambda implements Function2 {
    public final int variant;
    public final CourseModifier courseModifier;
    public final Function0 onPrimaryAction;
    public final Function0 onSecondaryAction;

    public ButtonLambda(CourseModifier courseModifier, Function0 onPrimaryAction, Function0 onSecondaryAction, int changed, int variant) {
        this.variant = variant;
        this.courseModifier = courseModifier;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        switch (this.variant) {
            case 0: {
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
                // Passing this instance's own fields back re-runs the block with the arguments it
                // was registered with.
                ContentCompositions.ContentBlock(this.courseModifier, onPrimaryAction, onSecondaryAction, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            default: {
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
                SheetScreenKt.SheetScreen(this.courseModifier, onPrimaryAction, onSecondaryAction, composer, updatedChanged);
                return Unit.INSTANCE;
            }
        }
    }
}
