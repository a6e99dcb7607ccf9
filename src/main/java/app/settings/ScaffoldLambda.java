/*
 * Restart callback that re-invokes one of three screen composables with the stored modifier, the
 * two actions and the flags. Variant 0 calls HostScreen, variant 1 calls PanelScreen, and any
 * other variant calls ActionScreen. Every branch forwards identical arguments, so the variant
 * alone picks the screen.
 */
package app.settings;

import app.common.CommonScreensKt;

import app.panels.PanelScreenKt;

import app.screens.HostScreenKt;

import bc.Unit;

import n0.Composer;
import n0.RecomposeScopeImplKt;

import pc.Function0;
import pc.Function2;

import E0.Modifier;

public final class ScaffoldLambda implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final Function0 onPrimaryAction;
    public final Function0 onSecondaryAction;
    public final int changed;

    public ScaffoldLambda(Modifier modifier, Function0 onPrimaryAction, Function0 onSecondaryAction, int changed, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        switch (this.variant) {
            case 0: {
                // Each branch sets the lowest bit of the stored flags before updateChangedFlags,
                // so stored flags 0 reach the screen as updateChangedFlags(1).
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                HostScreenKt.HostScreen(this.modifier, onPrimaryAction, onSecondaryAction, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            case 1: {
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                PanelScreenKt.PanelScreen(this.modifier, onPrimaryAction, onSecondaryAction, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            default: {
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                CommonScreensKt.ActionScreen(this.modifier, onPrimaryAction, onSecondaryAction, composer, updatedChanged);
                return Unit.INSTANCE;
            }
        }
    }
}
