/*
 * Composes one lazy-list row for the item at the given index in items. It first works out which
 * inputs changed and skips the whole body when the composer allows it. Otherwise it emits a column
 * whose background marks the row at selectedIndex and whose click runs a remembered
 * ItemClickAction built from onItemClick, the index and the item. Inside the column is a row with
 * a done icon, the item's displayName and a block-type icon, followed by a second row with a gated
 * icon and caption for gated items only. Groups opened with f0 and nodes started with j0 are
 * closed by matching s() calls near the end.
 */
package app.course2;

import A.U_2;

import A1.O_2;

import I.s0_2;
import I.u0_2;
import I.w0_2;
import I.y0;

import L0.x0_2;

import app.theme.CourseInfoProvider;
import app.theme.CourseStateProvider;
import app.video.BlockList2;

import bc.Q_2;

import course.outline.ui.CourseOutlineComposables;

import app.suspend.A0_2;
import app.suspend.G0_2;
import app.suspend.P2_2;

import java.util.List;

import n0.I0_2;
import n0.N_2;
import n0.P_2;
import n0.W_2;
import n0.r0_2;

import app.convert.Z_2;

public final class ItemRowContent implements pc.g_2 {
    public final List items;
    public final int selectedIndex;
    public final pc.e_2 onItemClick;

    public ItemRowContent(List items, int selectedIndex, pc.e_2 onItemClick) {
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3, Object obj4) {
        K.f_2 lazyListMeasureCache = (K.f_2) obj;
        int intValue = ((Number) obj2).intValue();
        W_2 composer = (W_2) obj3;
        int intValue2 = ((Number) obj4).intValue();
        int changedFlags;
        // When bits 0x6 of the incoming flags are 0, j() is asked about the list scope and 4
        // (changed) or 2 (unchanged) is OR'd in. The index is handled the same way in bits 0x30,
        // with 32 or 16.
        if ((intValue2 & 6) == 0) {
            changedFlags = (((N_2) composer).j(lazyListMeasureCache) ? 4 : 2) | intValue2;
        } else {
            changedFlags = intValue2;
        }
        if ((intValue2 & 0x30) == 0) {
            changedFlags |= composer.b(intValue) ? 32 : 16;
        }
        // The mask 0x93 keeps bits 0x80, 0x10, 0x02 and 0x01, and the body may be skipped only
        // when exactly the first three are set (146). Example: incoming 0x80 with scope and index
        // unchanged gives 0x80 | 2 | 16 = 146, so shouldRun is false; incoming 0 gives 18, and the
        // body runs.
        boolean shouldRun = (changedFlags & 0x93) != 146;
        int forceFlag = changedFlags & 1;
        N_2 composerImpl = (N_2) composer;
        boolean execute = composerImpl.W(forceFlag, shouldRun);
        Ia.a_2 applier = composerImpl.b;
        if (execute) {
            r0_2 compositionLocals = n0.o_2.a;
            // items must hold BlockList2 values at this index; an index outside the list throws
            // IndexOutOfBoundsException.
            BlockList2 item = (BlockList2) this.items.get(intValue);
            composerImpl.f0(-363240767);
            E0.u_2 modifier = E0.x_2.a;
            long backgroundColor;
            // The selected row gets colors.h() and every other row gets colors.b(); each branch is
            // bracketed by its own f0 key and s(false).
            if (intValue == this.selectedIndex) {
                composerImpl.f0(-1951378066);
                backgroundColor = CourseInfoProvider.current(G0_2.a, composerImpl).colors.h();
                composerImpl.s(false);
            } else {
                composerImpl.f0(-1951375855);
                backgroundColor = CourseInfoProvider.current(G0_2.a, composerImpl).colors.b();
                composerImpl.s(false);
            }
            E0.x_2 background = C.t_2.e(modifier, backgroundColor, x0_2.a);
            pc.e_2 onClick = this.onItemClick;
            boolean changed = composerImpl.j(onClick);
            // By this point bits 0x30 are never both clear, so (changedFlags & 0x70) ^ 0x30
            // exceeds 32 only when bit 0x40 is set. For example, 0x50 gives 0x60 = 96, and then
            // b(intValue) is asked. Flags of 0x20 pass the second test directly, while 0x10 fails
            // both. The bitwise | still calls j and e for onClick and item.
            boolean invalid = ((changedFlags & 0x70 ^ 0x30) > 32 && composerImpl.b(intValue) || (changedFlags & 0x30) == 32)
                    | changed | composerImpl.e(item);
            Object rememberedValue = composerImpl.T();
            remember: {
                if (!invalid) {
                    W_2.a.getClass();
                    if (rememberedValue != n0.n.b) {
                        break remember;
                    }
                }
                // A new ItemClickAction is built only when the index, onClick or item changed, or
                // the slot still holds n0.n.b; otherwise the stored one is reused.
                rememberedValue = new ItemClickAction(onClick, intValue, item);
                composerImpl.q0(rememberedValue);
            }
            E0.x_2 clickable = C.t_2.l(background, false, null, (pc.a_2) rememberedValue, 15);
            I.c_2.a.getClass();
            I.f_2 verticalArrangement = I.c_2.d;
            E0.e_2.a.getClass();
            // Column node setup: composerImpl.T selects between m(nodeFactory) and t0(). Then the
            // measure policy, local map, key hash and materialized modifier are applied in that
            // order, and the rows below repeat this sequence with the same setters.
            I.w_2 measurePolicy = I.u_2.a(verticalArrangement, E0.d_2.n, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.U);
            I0_2 localMap = composerImpl.n();
            E0.x_2 materialized = qb.B_2.G(clickable, composerImpl);
            e1.i_2.q0.getClass();
            ui.layout.F_2.a nodeFactory = e1.h_2.b_4;
            if (applier == null) {
                P_2.p();
                throw null;
            }
            composerImpl.j0();
            if (composerImpl.T) {
                composerImpl.m(nodeFactory);
            } else {
                composerImpl.t0();
            }
            e1.h_2.e setMeasurePolicy = e1.h_2.f_3;
            P_2.A(measurePolicy, composerImpl, setMeasurePolicy);
            e1.h_2.g setLocalMap = e1.h_2.e_3;
            P_2.A(localMap, composerImpl, setLocalMap);
            Integer keyHashValue = keyHash;
            e1.h_2.b setKeyHash = e1.h_2.i;
            P_2.A(keyHashValue, composerImpl, setKeyHash);
            e1.h_2.a applyKeyHash = e1.h_2.j;
            P_2.v(composerImpl, applyKeyHash);
            e1.h_2.f setModifier = e1.h_2.c_4;
            P_2.A(materialized, composerImpl, setModifier);
            I.y_2 columnScope = I.y_2.a;
            float padding = 8;
            B1.g_2 companion = B1.h_2.c;
            E0.x_2 rowModifier = I.h_2.u(modifier, padding);
            E0.i_2 verticalAlignment = E0.d_2.l;
            I.d_2 horizontalArrangement = I.c_2.b;
            u0_2 rowMeasurePolicy = s0_2.a(horizontalArrangement, verticalAlignment, composerImpl, 48);
            int rowKeyHash = Long.hashCode(composerImpl.U);
            I0_2 rowLocalMap = composerImpl.n();
            E0.x_2 rowMaterialized = qb.B_2.G(rowModifier, composerImpl);
            composerImpl.j0();
            if (composerImpl.T) {
                composerImpl.m(nodeFactory);
            } else {
                composerImpl.t0();
            }
            P_2.A(rowMeasurePolicy, composerImpl, setMeasurePolicy);
            P_2.A(rowLocalMap, composerImpl, setLocalMap);
            U_2.w(rowKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            P_2.A(rowMaterialized, composerImpl, setModifier);
            w0_2 rowScope = w0_2.a;
            float iconSize = 16;
            // The done icon is always emitted; only the float passed with its 16 size changes, 1.0
            // when item.isDone() and 0.0 otherwise.
            E0.x_2 doneModifier = I0.j_2.a(y0.k(modifier, iconSize), item.isDone() ? 1.0F : 0.0F);
            C.t_2.b(hc.b_2.D(2131231157, composerImpl), "done", doneModifier, null, null, 0.0F, null, composerImpl, 56, 120);
            E0.x_2 weight = rowScope.b(I.h_2.y(modifier, padding, 0.0F, padding, 0.0F, 10), 1.0F);
            String displayName = item.displayName;
            G0_2 theme = G0_2.a;
            long textColor = CourseInfoProvider.current(theme, composerImpl).primaryTextColor;
            Z_2 textStyle = CourseStateProvider.current(theme, composerImpl).bodyStyle;
            O_2.a.getClass();
            int overflow = O_2.c;
            A1.y_2.b.getClass();
            int textAlign = A1.y_2.g;
            P2_2.b(displayName, weight, textColor, 0L, null, 0L, null, new A1.y_2(textAlign), 0L, overflow, false, 2, 0, null,
                    textStyle, composerImpl, 0, 3120, 54776);
            E0.x_2 iconModifier = y0.k(modifier, 18);
            // The trailing drawable depends on the item's block type through
            // CourseOutlineComposables.iconForBlockType and is tinted with primaryTextColor.
            A0_2.a(hc.b_2.D(CourseOutlineComposables.iconForBlockType(item), composerImpl), null, iconModifier,
                    CourseInfoProvider.current(theme, composerImpl).primaryTextColor, composerImpl, 440, 0);
            // Closes the first row node.
            composerImpl.s(true);
            // Gated items get a second row with padding 8. Other items get an empty group under a
            // different key, so the s(false) after the branch closes a group in both cases.
            if (item.gated) {
                composerImpl.f0(-799569479);
                E0.x_2 gatedModifier = I.h_2.y(I.h_2.w(modifier, padding, 0.0F, 2), 0.0F, 0.0F, 0.0F, padding, 7);
                u0_2 gatedMeasurePolicy = s0_2.a(horizontalArrangement, verticalAlignment, composerImpl, 48);
                int gatedKeyHash = Long.hashCode(composerImpl.U);
                I0_2 gatedLocalMap = composerImpl.n();
                E0.x_2 gatedMaterialized = qb.B_2.G(gatedModifier, composerImpl);
                composerImpl.j0();
                if (composerImpl.T) {
                    composerImpl.m(nodeFactory);
                } else {
                    composerImpl.t0();
                }
                P_2.A(gatedMeasurePolicy, composerImpl, setMeasurePolicy);
                P_2.A(gatedLocalMap, composerImpl, setLocalMap);
                U_2.w(gatedKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                P_2.A(gatedMaterialized, composerImpl, setModifier);
                E0.x_2 gatedIconModifier = y0.k(modifier, iconSize);
                C.t_2.b(hc.b_2.D(2131231163, composerImpl), "gated", gatedIconModifier, null, null, 0.0F, null, composerImpl, 440, 120);
                E0.x_2 gatedWeight = rowScope.b(I.h_2.y(modifier, padding, 0.0F, padding, 0.0F, 10), 1.0F);
                // The caption uses secondaryTextColor and captionStyle, whereas the name above
                // uses primaryTextColor and bodyStyle.
                String gatedText = h7.o_2.Q(2131952049, composerImpl);
                long gatedTextColor = CourseInfoProvider.current(theme, composerImpl).secondaryTextColor;
                Z_2 gatedTextStyle = CourseStateProvider.current(theme, composerImpl).captionStyle;
                P2_2.b(gatedText, gatedWeight, gatedTextColor, 0L, null, 0L, null, new A1.y_2(textAlign), 0L, overflow, false, 2, 0, null,
                        gatedTextStyle, composerImpl, 0, 3120, 54776);
                // Closes the gated row node.
                composerImpl.s(true);
            } else {
                composerImpl.f0(-835877423);
            }
            composerImpl.s(false);
            androidx.lifecycle.A0_2.f(null, 0L, 0.0F, 0.0F, composerImpl, 0, 15);
            // Closes the column node, then the group opened with key -363240767.
            composerImpl.s(true);
            composerImpl.s(false);
        } else {
            composerImpl.Z();
        }
        return Q_2.a;
    }
}
