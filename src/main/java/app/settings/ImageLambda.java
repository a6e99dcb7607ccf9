/*
 * Restart callback that re-invokes SettingsRows.ColoredDivider with the stored modifier, color,
 * flags and defaults.
 */
package app.settings;

import bc.Unit;

import n0.Composer;
import n0.RecomposeScopeImplKt;

import pc.Function2;

import E0.Modifier;

public final class ImageLambda implements Function2 {
    public final Modifier modifier;
    public final long color;
    public final int changed;
    public final int defaults;

    public ImageLambda(Modifier modifier, long color, int changed, int defaults) {
        this.modifier = modifier;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // The lowest bit is set on the stored flags before updateChangedFlags, so stored 4 goes in
        // as 5. The defaults value is forwarded unchanged.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        SettingsRows.ColoredDivider(modifier, this.color, composer, updatedChanged, defaults);
        return Unit.INSTANCE;
    }
}
