/*
 * Adapts eight untyped arguments to ContextMenuUi.ContextMenuItem. It casts them, builds one bit
 * slot per argument from rawChanged, and reorders those slots to fit the item's parameter order.
 */
package app.ui;

import E0.x_2;

import bc.Q_2;

import n0.N_2;
import n0.W_2;
import n0.r0_2;

public final class ContentOverlayFunction implements pc.j_2 {
    @Override
    public final Object d(Object rawModifier, Object rawLabel, Boolean rawEnabled, Object rawColors, Object rawIcon, Object rawOnClick, W_2 composerScope, Integer rawChanged) {
        x_2 modifier = (x_2) rawModifier;
        String label = (String) rawLabel;
        boolean enabled = rawEnabled;
        ContextMenuColors colors = (ContextMenuColors) rawColors;
        pc.f_2 leadingIcon = (pc.f_2) rawIcon;
        pc.a_2 onClick = (pc.a_2) rawOnClick;
        int changed = rawChanged;
        AnimationSpecs animationSpecs = AnimationSpecs.INSTANCE;
        int flags;
        // The slots are modifier 6, label 48, enabled 384, colors 3072, leadingIcon 24576 and
        // onClick 196608, each filled only when rawChanged leaves it zero.
        if ((changed & 6) == 0) {
            flags = (((N_2) composerScope).j(modifier) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 48) == 0) {
            flags |= ((N_2) composerScope).j(label) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            flags |= composerScope.d(enabled) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            flags |= ((N_2) composerScope).j(colors) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            flags |= composerScope.e(leadingIcon) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            flags |= composerScope.e(onClick) ? 131072 : 65536;
        }
        boolean shouldExecute = (599187 & flags) != 599186;
        N_2 composer = (N_2) composerScope;
        if (composer.W(flags & 1, shouldExecute)) {
            r0_2 locals = n0.o_2.a;
            // The item takes label, enabled, colors, modifier in that order. So >>3 moves the
            // label, enabled and colors slots down one place, <<9 carries modifier from bits 1-2
            // to 10-11, and leadingIcon and onClick keep their slots. Bit 0 is dropped.
            ContextMenuUi.ContextMenuItem(label, enabled, colors, modifier, leadingIcon, onClick, composerScope, (flags << 9) & 7168 | (458752 & flags) | ((flags >> 3) & 1022) | (flags & 57344));
        } else {
            composer.Z();
        }
        return Q_2.a;
    }
}
