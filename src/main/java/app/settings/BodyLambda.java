/*
 * Restart callback that re-renders one of two settings composables with its stored modifier and
 * selection callback. Variant 0 calls SettingsRows.SelectionMenu, and any other variant calls
 * SettingsRows.SelectionRow. Only the composer argument of invoke is read.
 */
package app.settings;

import bc.Unit;

import n0.Composer;
import n0.RecomposeScopeImplKt;

import pc.Function1;
import pc.Function2;

import E0.Modifier;

public final class BodyLambda implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final Function1 onSelect;

    public BodyLambda(Modifier modifier, Function1 onSelect, int changed, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        switch (this.variant) {
            case 0: {
                // Both branches pass the flags that updateChangedFlags derives from 1, not any
                // caller-supplied value.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
                SettingsRows.SelectionMenu(modifier, onSelect, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            default: {
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
                SettingsRows.SelectionRow(modifier, onSelect, composer, updatedChanged);
                return Unit.INSTANCE;
            }
        }
    }
}
