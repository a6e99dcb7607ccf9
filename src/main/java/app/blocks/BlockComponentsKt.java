/*
 * Draws two composable rows for a course block. TitleRow pulls a message from the state and passes
 * its arguments, with a scope from y1_2.d, into a BlockList content lambda rendered by y1_2.a.
 * DownloadStatusRow builds a clickable column whose row holds a completion icon, the block's
 * display name and download controls chosen by DownloadState. Both functions first pack
 * per-parameter bit fields, then either emit their content or take the h.Z() branch. Afterwards
 * each stores a restart object (RecomposeScopeHelpers or UrlAction) that holds the same arguments
 * and flags. Click handlers are kept in slots and rebuilt only when their inputs differ.
 */
package app.blocks;

import app.dispatch.ComposeUtils;

import A1.O_2;

import E0.Modifier;
import E0.u_2;

import I.BoxScopeInstance;
import I.ColumnScopeInstance;
import I.G_2;
import I.RowScopeInstance;
import I.s0_2;
import I.u0_2;
import I.w_2;
import I.y0;

import L0.I_2;

import app.common.RecomposeScopeHelpers;
import app.common.ScrollController;

import app.dispatch5.H_2;

import app.suspend.A0_2;
import app.suspend.A1_2;
import app.suspend.MaterialTheme;
import app.suspend.P2_2;
import app.suspend.o1_2;
import app.suspend.y1_2;

import ui.layout.F_2$a;
import e1.h_2$a;
import e1.h_2$b;
import e1.h_2$e;
import e1.h_2$f;
import e1.h_2$g;

import app.ui5.BlockType;
import app.ui5.Descriptor;

import java.util.Date;

import n0.Composer;
import n0.ComposerImpl;
import n0.I0_2;
import n0.P_2;
import n0.RecomposeScopeImpl;
import n0.ScopeUpdateScope;
import n0.r0_2;

import app.course2.SegmentedPlayerKt;

import app.convert.TextStyle;

import qb.B_2;

import app.video.BlockCounts;
import app.video.BlockKind;
import app.video.BlockList2;
import app.video.BlockMargin;

import download.db.DownloadState;

import app.actions.ToolbarContent;

import app.sheet.BlockList;

import app.theme.CourseInfoProvider;
import app.theme.CourseStateProvider;

import app.resources.StringResources;

import pc.Function0;
import pc.Function1;

import Q0.Painter;

import c1.MeasurePolicy;

import course.outline.ui.OutlineAction;

public abstract class BlockComponentsKt {

    static {
        BlockType html;
        new BlockList2("id", "blockId", "lmsWebUrl", "legacyWebUrl", "studentViewUrl", html = BlockType.HTML, "Block", false, null, false, new BlockCounts(0), H_2.b, html, 0.0, false, BlockKind.UNKNOWN, new BlockMargin("", 1.0F, 2.0F), new Date());
    }

    /**
     * Content depends on two inputs: whether state is a CalendarFragment, and the scope from
     * y1_2.d. That scope goes both to y1_2.a and into BlockList, so the two share one object.
     */
    public static final void TitleRow(ScrollController scrollController, ContentState state, Descriptor blockData, Function0 onDismiss, Function1 onBlockClick, Function1 onDownloadingUrlClick, Composer composer, int i) {
        ComposerImpl h = (ComposerImpl) composer;
        h.h0(1298172060);
        // Each parameter gets a two-bit field: the higher value when the check returns true, the
        // lower one otherwise. The first two fields are always computed and ORed with the caller's
        // flags.
        int i2 = (h.j(scrollController) ? 4 : 2) | i | (h.j(state) ? 32 : 16);
        // The remaining four fields are computed only when the caller's flags leave that field at
        // zero. Otherwise the caller's bits are kept.
        if ((i & 384) == 0) {
            i2 |= h.j(blockData) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= h.e(onDismiss) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= h.e(onBlockClick) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i2 |= h.e(onDownloadingUrlClick) ? 131072 : 65536;
        }
        // 74898 is 2|16|128|1024|8192|65536. The second argument is false only when bit 0 is clear
        // and every field holds its low value. For example, i2 = 74898 gives false, while a
        // scrollController field of 4 drops bit 2 from the masked value and gives true.
        if (h.W(i2 & 1, (74899 & i2) != 74898)) {
            r0_2 composeLocals = n0.o_2.a;
            A1_2 rememberScope = y1_2.d(h);
            // Any state other than CalendarFragment, ContentState.Idle included, yields an empty
            // message.
            String str = state instanceof CalendarFragment ? ((CalendarFragment) state).message : "";
            u_2 companion = Modifier.a;
            G_2 fill = y0.c;
            companion.getClass();
            y1_2.a(I.h_2.p(fill), rememberScope, null, null, null, null, 0, false, null, 0.0F, 0L, 0L, 0L,
                    CourseInfoProvider.appColors(MaterialTheme.a, h).material.b(), 0L,
                    x0.n.e(-1660120930, new BlockList(scrollController, blockData, rememberScope, onDismiss, str, state, onBlockClick, onDownloadingUrlClick), h), h, 0, 98300);
        } else {
            // On this path nothing is emitted, but the restart object below is still registered.
            h.Z();
        }
        // The restart object captures the original flags i, not i2, so a later run recomputes the
        // fields.
        ScopeUpdateScope w = h.w();
        if (w != null) {
            RecomposeScopeHelpers block = new RecomposeScopeHelpers(scrollController, state, blockData, onDismiss, onBlockClick, onDownloadingUrlClick, i, 2);
            ((RecomposeScopeImpl) w).d = block;
        }
    }

    /**
     * Completion decides the leading icon, its tint and its text. DownloadState decides the
     * trailing control. onClick is attached to the whole column, and onButtonClick to the download
     * button.
     */
    public static final void DownloadStatusRow(BlockList2 block, DownloadState downloadState, Function1 onClick, Function1 onButtonClick, Composer composer, int i) {
        ComposerImpl h = (ComposerImpl) composer;
        h.h0(394493081);
        Ia.a_2 applier = h.b;
        // A null downloadState is keyed as -1, so null and every enum ordinal produce distinct
        // values for h.b.
        int i3 = i | (h.e(block) ? 4 : 2) | (h.b(downloadState == null ? -1 : downloadState.ordinal()) ? 32 : 16) | (h.e(onClick) ? 256 : 128) | (h.e(onButtonClick) ? 2048 : 1024);
        // 1171 is 1|2|16|128|1024, which covers bit 0 and the four parameter fields' low bits, by
        // the same rule as in TitleRow.
        if (h.W(i3 & 1, (i3 & 1171) != 1170)) {
            r0_2 composeLocals = n0.o_2.a;
            int iconRes;
            // Each branch opens its own group key. The single h.s(false) after the painter lookup
            // closes whichever group was opened.
            if (block.isCompleted()) {
                h.f0(1150736455);
                iconRes = 2131231030;
            } else {
                h.f0(1150738147);
                iconRes = 2131231156;
            }
            Painter painter = hc.b_2.D(iconRes, h);
            h.s(false);
            long tint;
            if (block.isCompleted()) {
                h.f0(1150743237);
                tint = CourseInfoProvider.appColors(MaterialTheme.a, h).completedIconColor;
            } else {
                h.f0(1150744578);
                tint = CourseInfoProvider.appColors(MaterialTheme.a, h).material.f();
            }
            h.s(false);
            String t = block.isCompleted() ? StringResources.groupedString(h, 1313415317, 2131952016, h, false)
                    : StringResources.groupedString(h, 1313504659, 2131952017, h, false);
            u_2 companion = Modifier.a;
            float spacing = 24;
            B1.g_2 contentColors = B1.h_2.c;
            // buttonModifier is shared by both download-button paths below, so they get the same
            // base modifier.
            Modifier buttonModifier = y0.k(companion, spacing);
            // i4 isolates the block field. A value of 4 skips the second h.e(block) call.
            int i4 = i3 & 14;
            // 896 is 128|256|512. z is true only when the onClick field is exactly 256.
            boolean z = (i3 & 896) == 256;
            boolean z2 = i4 == 4 || h.e(block);
            Object T = h.T();
            n0.n composerCompanion = Composer.a;
            // The click handler is recreated only when the callback or the block changed
            remember: {
                if (!z && !z2) {
                    composerCompanion.getClass();
                    if (T != n0.n.b) {
                        break remember;
                    }
                }
                T = new OutlineAction(onClick, block, 2);
                h.q0(T);
            }
            // The cached handler from the slot becomes the column's click action.
            Modifier clickable = C.t_2.l(companion, false, null, (Function0) T, 15);
            I.c_2.a.getClass();
            I.f_2 verticalArrangement = I.c_2.d;
            E0.e_2.a.getClass();
            w_2 measurePolicy = I.u_2.a(verticalArrangement, E0.d_2.n, h, 0);
            int hashCodeHelpers = Long.hashCode(h.U);
            I0_2 composerScope = h.n();
            Modifier modifierM = B_2.G(clickable, h);
            e1.i_2.q0.getClass();
            F_2$a factory = e1.h_2.b_4;
            // Construction stops here when the applier is null, before any node is opened.
            if (applier == null) {
                P_2.p();
                throw null;
            }
            // Each nested node follows the same sequence: open, create or reuse via the h.T
            // branch, then store the measure policy, scope, key hash and modifier with the five
            // setters. The setter objects are fetched once and reused for every node.
            h.j0();
            if (h.T) {
                h.m(factory);
            } else {
                h.t0();
            }
            h_2$e set = e1.h_2.f_3;
            P_2.A(measurePolicy, h, set);
            h_2$g set2 = e1.h_2.e_3;
            P_2.A(composerScope, h, set2);
            Integer hashCodeValue = hashCodeHelpers;
            h_2$b set3 = e1.h_2.i;
            P_2.A(hashCodeValue, h, set3);
            h_2$a set4 = e1.h_2.j;
            P_2.v(h, set4);
            h_2$f set5 = e1.h_2.c_4;
            P_2.A(modifierM, h, set5);
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            // This row holds the status icon, a 16-unit spacer, the name text, another spacer and
            // the inner control row.
            Modifier m2 = I.h_2.v(y0.e(y0.c(companion, 1.0F), 80), 20, spacing);
            E0.i_2 verticalAlignment = E0.d_2.l;
            u0_2 measurePolicy2 = s0_2.a(I.c_2.g, verticalAlignment, h, 54);
            int hashCodeHelpers2 = Long.hashCode(h.U);
            I0_2 composerScope2 = h.n();
            Modifier modifierComposed = B_2.G(m2, h);
            h.j0();
            if (h.T) {
                h.m(factory);
            } else {
                h.t0();
            }
            P_2.A(measurePolicy2, h, set);
            P_2.A(composerScope2, h, set2);
            ComposeUtils.updateCompositeKeyHash(hashCodeHelpers2, h, set3, h, set4);
            P_2.A(modifierComposed, h, set5);
            RowScopeInstance rowScopeInstance = RowScopeInstance.a;
            A0_2.a(painter, t, null, tint, h, 8, 4);
            float gap = 16;
            I.h_2.c(y0.n(companion, gap), h);
            Modifier b = rowScopeInstance.b(companion, 1.0F);
            String name = block.displayName;
            MaterialTheme theme = MaterialTheme.a;
            TextStyle typography = CourseStateProvider.typography(theme, h).titleMedium;
            long j2 = CourseInfoProvider.appColors(theme, h).textPrimary;
            O_2.a.getClass();
            P2_2.b(name, b, j2, 0L, null, 0L, null, null, 0L, O_2.c, false, 1, 0, null, typography, h, 0, 3120, 55288);
            I.h_2.c(y0.n(companion, gap), h);
            Modifier fillWidth = y0.b(companion, 1.0F);
            u0_2 measurePolicy3 = s0_2.a(I.c_2.g(spacing), verticalAlignment, h, 54);
            int hashCodeHelpers3 = Long.hashCode(h.U);
            I0_2 composerScope3 = h.n();
            Modifier mod = B_2.G(fillWidth, h);
            h.j0();
            if (h.T) {
                h.m(factory);
            } else {
                h.t0();
            }
            P_2.A(measurePolicy3, h, set);
            P_2.A(composerScope3, h, set2);
            ComposeUtils.updateCompositeKeyHash(hashCodeHelpers3, h, set3, h, set4);
            P_2.A(mod, h, set5);
            // DOWNLOADED and NOT_DOWNLOADED take the else branch with a static button. Every other
            // state goes to the branch below.
            DownloadState downloadState2 = DownloadState.DOWNLOADED;
            if (downloadState != downloadState2 && downloadState != DownloadState.NOT_DOWNLOADED) {
                // A null state opens only an empty group, which is closed by the shared h.s(false)
                // after this branch, so nothing is drawn.
                if (downloadState != null) {
                    h.f0(2060103613);
                    MeasurePolicy boxLayout = I.o_2.d(E0.d_2.f, false);
                    int hashCodeHelpers4 = Long.hashCode(h.U);
                    I0_2 composerScope4 = h.n();
                    Modifier mod2 = B_2.G(companion, h);
                    h.j0();
                    if (h.T) {
                        h.m(factory);
                    } else {
                        h.t0();
                    }
                    P_2.A(boxLayout, h, set);
                    P_2.A(composerScope4, h, set2);
                    ComposeUtils.updateCompositeKeyHash(hashCodeHelpers4, h, set3, h, set4);
                    P_2.A(mod2, h, set5);
                    BoxScopeInstance boxScope = BoxScopeInstance.a;
                    // The y0.k(companion, 34) element from o1_2.a is added only for DOWNLOADING
                    // and WAITING. Other non-null states such as a failure state still get the
                    // button.
                    if (downloadState != DownloadState.DOWNLOADING && downloadState != DownloadState.WAITING) {
                        h.f0(1079143393);
                        h.s(false);
                    } else {
                        h.f0(1094791697);
                        Modifier m4 = y0.k(companion, 34);
                        I_2.b.getClass();
                        long j3 = I_2.d;
                        o1_2.a(m4, CourseInfoProvider.appColors(theme, h).material.g(), 2, j3, 0, h, 3462, 16);
                        h.s(false);
                    }
                    Modifier l = I.h_2.y(buttonModifier, 0.0F, 2, 0.0F, 0.0F, 13);
                    // 7168 is 1024|2048|4096. z3 is true only when the onButtonClick field is
                    // exactly 2048.
                    boolean z3 = (i3 & 7168) == 2048;
                    boolean z4 = i4 == 4 || h.e(block);
                    Object T2 = h.T();
                    remember: {
                        if (!z3 && !z4) {
                            composerCompanion.getClass();
                            if (T2 != n0.n.b) {
                                break remember;
                            }
                        }
                        T2 = new OutlineAction(onButtonClick, block, 3);
                        h.q0(T2);
                    }
                    Function0 onAction = (Function0) T2;
                    DialogDefaults.Instance.getClass();
                    d0.y0.a(onAction, l, false, DialogDefaults.Color, h, 24624, 12);
                    // Closes the box opened for the non-null state.
                    h.s(true);
                } else {
                    h.f0(2044617067);
                }
                h.s(false);
            } else {
                h.f0(2058951653);
                Painter painterD;
                // The icon and label are picked from the two fixed states. Any value that is not
                // DOWNLOADED here is NOT_DOWNLOADED.
                if (downloadState == downloadState2) {
                    h.f0(2059018241);
                    painterD = hc.b_2.D(2131231027, h);
                    h.s(false);
                } else {
                    h.f0(2059129314);
                    painterD = hc.b_2.D(2131231029, h);
                    h.s(false);
                }
                String strT = downloadState == downloadState2 ? StringResources.groupedString(h, 2059359179, 2131952015, h, false)
                        : StringResources.groupedString(h, 2059492169, 2131952014, h, false);
                boolean z5 = (i3 & 7168) == 2048;
                boolean z6 = i4 == 4 || h.e(block);
                Object T3 = h.T();
                remember: {
                    if (!z5 && !z6) {
                        composerCompanion.getClass();
                        if (T3 != n0.n.b) {
                            break remember;
                        }
                    }
                    // The last argument differs per call site: 2 for the column click, 3 for the
                    // in-progress button and 4 here.
                    T3 = new OutlineAction(onButtonClick, block, 4);
                    h.q0(T3);
                }
                d0.y0.a((Function0) T3, buttonModifier, false, x0.n.e(285591886, new ToolbarContent(painterD, strT, 1), h), h, 24624, 12);
                h.s(false);
            }
            // The divider is emitted before the three closing calls, so it sits inside the
            // innermost row.
            SegmentedPlayerKt.Divider(0.0F, h, 6);
            // These three calls close the inner row, the outer row and the column, in that order.
            h.s(true);
            h.s(true);
            h.s(true);
        } else {
            h.Z();
        }
        ScopeUpdateScope w = h.w();
        if (w != null) {
            // The restart object stores the raw flags i and the nullable downloadState unchanged.
            UrlAction block2 = new UrlAction(block, downloadState, onClick, onButtonClick, i, 0);
            ((RecomposeScopeImpl) w).d = block2;
        }
    }
}
