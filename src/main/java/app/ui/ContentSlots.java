/*
 * Collects composable slot entries in a list and renders them in insertion order inside one
 * restartable group, giving each one the same url action. addSlot appends entries. renderSlots
 * walks them once per pass and skips them all when the composer reports nothing to redo.
 */
package app.ui;

import C0.B_2;

import E0.u_2;
import E0.x_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import lambdas.RestartLambda;

import n0.N_2;
import n0.P0_2;
import n0.W_2;
import n0.h1_2;
import n0.r0_2;

public final class ContentSlots {
    public final pc.j_2 owner;
    public final B_2 slots;

    public ContentSlots(pc.j_2 owner) {
        this.owner = owner;
        slots = new B_2();
    }

    public static void addSlot(ContentSlots contentSlots, Function2 content, x0.g_2 icon, Function0 onClick, int defaults) {
        u_2 modifier = x_2.a;
        // Bit 8 of defaults means no icon was passed.
        x0.g_2 slotIcon = (defaults & 8) != 0 ? null : icon;
        B_2 slots = contentSlots.slots;
        ComposeLambda lambda = new ComposeLambda(content, contentSlots, modifier, slotIcon, onClick, 0);
        // Every entry is wrapped in an x0.g_2 with the same fixed key, so all slots added here
        // share that key.
        slots.add(new x0.g_2(true, -1789283891, lambda));
    }

    public final void renderSlots(UrlAction urlAction, W_2 composer, int changed) {
        N_2 composerImpl = (N_2) composer;
        composerImpl.h0(-798501095);
        // Change flags for the url action argument and for this scope.
        int dirty = (composerImpl.j(urlAction) ? 4 : 2) | changed | (composerImpl.j(this) ? 32 : 16);
        int index = 0;
        if (composerImpl.W(dirty & 1, (dirty & 0x13) != 18)) {
            r0_2 marker = n0.o_2.a;
            B_2 slots = this.slots;
            // The size is read once, so an entry appended while this loop runs is not rendered
            // until the next pass.
            int size = slots.size();
            for (; index < size; index++) {
                ((Function3) slots.get(index)).invoke(urlAction, composerImpl, dirty & 0xe);
            }
            r0_2 endMarker = n0.o_2.a;
        } else {
            composerImpl.Z();
        }
        h1_2 scope = composerImpl.w();
        if (scope != null) {
            // The restart lambda re-enters with the caller's original changed value, not with the
            // computed dirty bits.
            RestartLambda restart = new RestartLambda(this, urlAction, changed, 1);
            ((P0_2) scope).d = restart;
        }
    }
}
