/*
 * Renders one of three composable bodies from a single Function3, with the constructor-fixed
 * variant field picking the branch in invoke. Variant 0 builds a settings screen inside a box: a
 * toolbar with a back action, then a card holding a Wi-Fi-only switch row and two clickable rows
 * whose subtitles come from PlaybackSettings. Variant 1 passes events to EventHandler, then shows
 * an optional warning text, an optional primary button and a surface filled by
 * SurfaceContentLambda, with sizes interpolated through CollapsingState. Variant 2 builds dismiss
 * and select callbacks and hands them, with the loaded item, to QualitySection.Content. Each
 * branch casts the untyped fields to the types it needs, so constructor arguments must match the
 * variant, and in variants 0 and 1 every impl.j0 call is paired with a later impl.s(true),
 * innermost first.
 */
package app.screens

import android.content.Context
import android.support.v4.media.l_2

import androidx.lifecycle.A0_2

import E0.x_2

import I.j0_2
import I.s0_2
import I.w0_2
import I.y0

import L0.x0_2

import app.suspend.G0_2
import app.suspend.P2_2
import app.suspend.Z1_2
import app.suspend.e2

import app.semantics.l1_2

import n0.N_2
import n0.P_2
import n0.W_2
import n0.m0_2
import n0.n
import n0.y1_2

import qb.B_2

import banner.ActionBanner
import banner.BannerState
import callbacks.ClickLambda
import collapsing.CollapsingInterpolation
import common.ActionLambda
import common.RememberedModifiers
import components.AppComponents
import components.CollapsingState
import components.ModifierExtensions
import content.SurfaceContentLambda
import events.EventQueue
import handlers.StateLambda
import items.ItemState
import items.LoadedItem
import preferences.PlaybackSettings
import settings.DismissLambda
import settings.QualitySection
import shapes.AppShapes
import theme.AppColors
import theme.AppTypography

// One lambda class for three composable bodies, picked by variant:
// 0 is the Wi-Fi settings content, 1 the banner screen content, 2 the quality list item.
class WifiSettingsContent : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Chooses the branch in invoke: the primary constructor takes it as an argument, while the
     * ItemState constructor always sets 2, and any value other than 0 or 1 runs the quality-item
     * branch.
     */
    val variant: Int
    /**
     * Holds a CollapsingState for variants 0 and 1 and an ItemState for variant 2; invoke casts it
     * without checking, so a mismatch ends in ClassCastException.
     */
    val state: Any?
    val first: Any?
    val second: Any?
    val third: Any?
    val callback: Function1<*, *>
    /**
     * fourth and fifth change meaning per variant: in 0 they are the Wi-Fi-only m0_2 and the
     * PlaybackSettings, in 1 the item content Function3 and a Context, in 2 the expanded-state
     * m0_2 and the PlaybackSettings.
     */
    val fourth: Any?
    val fifth: Any?

    constructor(
        state: CollapsingState,
        first: Any?,
        second: Any?,
        third: Any?,
        callback: Function1<*, *>,
        fourth: Any?,
        fifth: Any?,
        variant: Int
    ) {
        // Stores the arguments as given. For variant 0, first, second and third are the back,
        // quality and video-quality actions; for variant 1 they are the EventQueue, the
        // app.suspend.A1_2 host state and the BannerState. Types are checked only by the casts in
        // invoke.
        this.variant = variant
        this.state = state
        this.first = first
        this.second = second
        this.third = third
        this.callback = callback
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * Called with a scope, a composer and an Int of change flags. Variants 0 and 1 treat scope as
     * the j0_2 padding values, while variant 2 never reads it. Every branch returns Unit.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (variant) {
            0 -> {
                val collapsingState = state as CollapsingState
                val onBack = first as () -> Unit
                val onQualityClick = second as () -> Unit
                val onVideoQualityClick = third as () -> Unit
                val wifiOnly = fourth as m0_2
                val settings = fifth as PlaybackSettings
                val paddingValues = scope as j0_2
                val composer = composerArg as W_2
                val changed = changedArg as Int
                // When the bits under mask 6 are clear, 4 or 2 is merged in depending on
                // impl.j(paddingValues). If the result masked with 0x13 equals 18 and H() returns
                // true, Z() runs and nothing is emitted. Example: changed = 16 with j false gives
                // 16 or 2 = 18, and 18 and 0x13 = 18, so skipping then depends on H(). changed = 0
                // with j true gives 4, and 4 and 0x13 = 0, so the body runs.
                if (((if ((changed and 6) == 0) changed or (if ((composer as N_2).j(paddingValues)) 4 else 2) else changed) and 0x13) == 18
                    && (composer as N_2).H()
                ) {
                    composer.Z()
                } else {
                    val impl = composer as N_2
                    val contentChanged = impl.j(collapsingState)
                    val applier = impl.b
                    var contentModifierState = impl.T()
                    // The value read by impl.T() is kept unless impl.j(collapsingState) reports a
                    // change or the read equals n.b. In either of those cases a new value is
                    // built, wrapped by P_2.r and written back with q0.
                    if (contentChanged || contentModifierState === n.b) {
                        val base = x_2.a
                        // Interpolates through collapsingState between a modifier built by y0.o
                        // from 420f and one built by y0.c with fraction 1.0f followed by I.h_2.w
                        // with 24f. The result later sizes the list node.
                        contentModifierState = P_2.r(
                            CollapsingInterpolation.interpolate(
                                collapsingState,
                                y0.o(base, B1.h_2.d, 420f),
                                I.h_2.w(y0.c(base, 1.0f), 24f, 0.0f, 2)
                            )
                        )
                        impl.q0(contentModifierState)
                    }
                    // Read later through value as x_2; if the slot held another type, this cast
                    // throws.
                    val contentModifier: y1_2 = contentModifierState as m0_2
                    val headerChanged = impl.j(collapsingState)
                    var headerModifierState = impl.T()
                    // The header modifier is rebuilt by rememberInterpolatedModifier when impl.j
                    // reports a change, or when it does not but the slot read equals n.b;
                    // otherwise the read value is reused as is. Its target uses 560f instead of
                    // the content modifier's 420f.
                    if (!headerChanged) {
                        if (headerModifierState === n.b) {
                            val base = x_2.a
                            headerModifierState = RememberedModifiers.rememberInterpolatedModifier(
                                base, 1.0f, collapsingState, y0.o(base, B1.h_2.d, 560f), impl
                            )
                        }
                    } else {
                        val base = x_2.a
                        headerModifierState = RememberedModifiers.rememberInterpolatedModifier(
                            base, 1.0f, collapsingState, y0.o(base, B1.h_2.d, 560f), impl
                        )
                    }
                    val headerModifier: y1_2 = headerModifierState as m0_2
                    // Every child modifier below starts from this base x_2.a, while fillSize
                    // (y0.c) becomes the outer box's modifier through B_2.G.
                    val modifier = x_2.a
                    val fillSize = y0.c
                    modifier.f(fillSize)
                    val topStart = E0.d_2.c
                    val boxPolicy = I.o_2.d(topStart, false)
                    // Every layout node in this branch follows this order. First the policy, the
                    // P_2.l(impl) hash and the impl.n() locals are computed and the modifier is
                    // materialized with B_2.G. Then impl.j0() runs, followed by m(nodeFactory)
                    // when impl.T is true or t0() otherwise. Finally policy, locals, key hash and
                    // modifier are applied in that order.
                    val boxKeyHash = P_2.l(impl)
                    val boxLocals = impl.n()
                    val boxModifier = B_2.G(fillSize, impl)
                    val nodeFactory = e1.h_2.b_4
                    // impl.b is read once near the top; if it is null, P_2.p() is called and a
                    // NullPointerException is thrown before any node is opened.
                    if (applier == null) {
                        P_2.p()
                        throw NullPointerException()
                    }
                    impl.j0()
                    if (impl.T) {
                        impl.m(nodeFactory)
                    } else {
                        impl.t0()
                    }
                    val setMeasurePolicy = e1.h_2.f_3
                    P_2.A(boxPolicy, impl, setMeasurePolicy)
                    val setLocals = e1.h_2.e_3
                    P_2.A(boxLocals, impl, setLocals)
                    val setKeyHash = e1.h_2.i
                    // The key hash is written only when impl.T is true or the slot read differs
                    // from boxKeyHash, so an unchanged hash is not applied again; every later node
                    // repeats this test with its own hash.
                    if (impl.T || impl.T() != boxKeyHash) {
                        l_2.p(boxKeyHash, impl, boxKeyHash, setKeyHash)
                    }
                    val setModifier = e1.h_2.c_4
                    P_2.A(boxModifier, impl, setModifier)
                    // The screen node adds the incoming paddingValues through I.h_2.t, then
                    // insetsPadding and extraInsetsPadding, and lays out its children with top and
                    // centerHorizontally.
                    val screenModifier = ModifierExtensions.extraInsetsPadding(
                        ModifierExtensions.insetsPadding(I.h_2.t(fillSize, paddingValues))
                    )
                    val centerHorizontally = E0.d_2.o
                    val top = I.c_2.d
                    val screenPolicy = I.u_2.a(top, centerHorizontally, impl, 48)
                    val screenKeyHash = P_2.l(impl)
                    val screenLocals = impl.n()
                    val screenMaterialized = B_2.G(screenModifier, impl)
                    impl.j0()
                    if (impl.T) {
                        impl.m(nodeFactory)
                    } else {
                        impl.t0()
                    }
                    P_2.A(screenPolicy, impl, setMeasurePolicy)
                    P_2.A(screenLocals, impl, setLocals)
                    if (impl.T || impl.T() != screenKeyHash) {
                        l_2.p(screenKeyHash, impl, screenKeyHash, setKeyHash)
                    }
                    P_2.A(screenMaterialized, impl, setModifier)
                    // The toolbar width follows the header modifier's current value wrapped by
                    // adaptiveWidth; onBack is its action, and both color arguments are
                    // toolbarContent.
                    val toolbarModifier = ModifierExtensions.adaptiveWidth(headerModifier.value as x_2)
                    val title = h7.o_2.Q(2131952603, impl)
                    val theme = G0_2.a
                    AppComponents.Toolbar(
                        toolbarModifier, title, true, false,
                        AppColors.colors(theme, impl).toolbarContent, AppColors.colors(theme, impl).toolbarContent,
                        onBack, null, impl, 384, 136
                    )
                    // The card shapes fillSize with the theme's card shape, paints the palette
                    // surface color with x0_2.a, then applies adaptiveWidth; its only child is the
                    // list node.
                    val cardModifier = ModifierExtensions.adaptiveWidth(
                        C.t_2.e(
                            I0.j_2.c(fillSize, AppShapes.shapes(theme, impl).card),
                            AppColors.colors(theme, impl).palette.surface(),
                            x0_2.a
                        )
                    )
                    val cardPolicy = I.o_2.d(topStart, false)
                    val cardKeyHash = P_2.l(impl)
                    val cardLocals = impl.n()
                    val cardMaterialized = B_2.G(cardModifier, impl)
                    impl.j0()
                    if (impl.T) {
                        impl.m(nodeFactory)
                    } else {
                        impl.t0()
                    }
                    P_2.A(cardPolicy, impl, setMeasurePolicy)
                    P_2.A(cardLocals, impl, setLocals)
                    if (impl.T || impl.T() != cardKeyHash) {
                        l_2.p(cardKeyHash, impl, cardKeyHash, setKeyHash)
                    }
                    P_2.A(cardMaterialized, impl, setModifier)
                    // Reading contentModifier.value here makes the list follow the interpolation
                    // cached at the start of this branch.
                    val listModifier = contentModifier.value as x_2
                    val start = E0.d_2.n
                    val listPolicy = I.u_2.a(top, start, impl, 0)
                    val listKeyHash = P_2.l(impl)
                    val listLocals = impl.n()
                    val listMaterialized = B_2.G(listModifier, impl)
                    impl.j0()
                    if (impl.T) {
                        impl.m(nodeFactory)
                    } else {
                        impl.t0()
                    }
                    P_2.A(listPolicy, impl, setMeasurePolicy)
                    P_2.A(listLocals, impl, setLocals)
                    if (impl.T || impl.T() != listKeyHash) {
                        l_2.p(listKeyHash, impl, listKeyHash, setKeyHash)
                    }
                    P_2.A(listMaterialized, impl, setModifier)
                    // Wi-Fi only row
                    val wifiRowBase = y0.c(l1_2.A(modifier, "btn_wifi_only"), 1.0f)
                    val rowHeight = 92f
                    // Only this row gets the 8f value through I.h_2.y and a ToggleModifierLambda
                    // over callback and wifiOnly applied by B_2.v; the other two rows use C.t_2.k
                    // with a cached click lambda instead.
                    val wifiRowModifier = B_2.v(
                        I.h_2.y(y0.e(wifiRowBase, rowHeight), 0.0f, 8f, 0.0f, 0.0f, 13),
                        ToggleModifierLambda(callback, wifiOnly, 0)
                    )
                    val rowArrangement = I.c_2.g
                    val centerVertically = E0.d_2.l
                    val wifiRowPolicy = s0_2.a(rowArrangement, centerVertically, impl, 54)
                    val wifiRowKeyHash = P_2.l(impl)
                    val wifiRowLocals = impl.n()
                    val wifiRowMaterialized = B_2.G(wifiRowModifier, impl)
                    impl.j0()
                    if (impl.T) {
                        impl.m(nodeFactory)
                    } else {
                        impl.t0()
                    }
                    P_2.A(wifiRowPolicy, impl, setMeasurePolicy)
                    P_2.A(wifiRowLocals, impl, setLocals)
                    if (impl.T || impl.T() != wifiRowKeyHash) {
                        l_2.p(wifiRowKeyHash, impl, wifiRowKeyHash, setKeyHash)
                    }
                    P_2.A(wifiRowMaterialized, impl, setModifier)
                    val rowScope = w0_2.a
                    val wifiLabelsModifier = rowScope.b(modifier, 1.0f)
                    val wifiLabelsPolicy = I.u_2.a(top, start, impl, 0)
                    val wifiLabelsKeyHash = P_2.l(impl)
                    val wifiLabelsLocals = impl.n()
                    val wifiLabelsMaterialized = B_2.G(wifiLabelsModifier, impl)
                    impl.j0()
                    if (impl.T) {
                        impl.m(nodeFactory)
                    } else {
                        impl.t0()
                    }
                    P_2.A(wifiLabelsPolicy, impl, setMeasurePolicy)
                    P_2.A(wifiLabelsLocals, impl, setLocals)
                    if (impl.T || impl.T() != wifiLabelsKeyHash) {
                        l_2.p(wifiLabelsKeyHash, impl, wifiLabelsKeyHash, setKeyHash)
                    }
                    P_2.A(wifiLabelsMaterialized, impl, setModifier)
                    // Label, description and switch each get a fixed string through l1_2.A; the
                    // quality row below gets none, while the video row gets btn_video_quality.
                    val labelModifier = l1_2.A(modifier, "txt_wifi_only_label")
                    P2_2.b(
                        h7.o_2.Q(2131952604, impl), labelModifier, AppColors.colors(theme, impl).textPrimary, 0L, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, AppTypography.typography(theme, impl).titleText, impl, 48, 0, 65528
                    )
                    val spacing = 4f
                    I.h_2.c(y0.e(modifier, spacing), impl)
                    val descriptionModifier = l1_2.A(modifier, "txt_wifi_only_description")
                    P2_2.b(
                        h7.o_2.Q(2131952586, impl), descriptionModifier, AppColors.colors(theme, impl).textSecondary, 0L, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, AppTypography.typography(theme, impl).bodyText, impl, 48, 0, 65528
                    )
                    // Closes the label node; the impl.s(true) after the switch closes the Wi-Fi
                    // row, matching the two impl.j0 calls above.
                    impl.s(true)
                    val switchModifier = l1_2.A(modifier, "sw_wifi_only")
                    // The switch reads wifiOnly.value as Boolean on each pass, and a non-Boolean
                    // value throws here.
                    val checked = wifiOnly.value as Boolean
                    val checkedThumb = AppColors.colors(theme, impl).palette.accent()
                    val checkedTrack = AppColors.colors(theme, impl).palette.accent()
                    val uncheckedThumb = AppColors.colors(theme, impl).switchTrack
                    val uncheckedTrack = AppColors.colors(theme, impl).switchTrack
                    // The checked thumb and track both use the palette accent, and the unchecked
                    // thumb and track both use switchTrack.
                    val switchColors = Z1_2.a(checkedThumb, checkedTrack, uncheckedThumb, uncheckedTrack, impl, 996)
                    // Kotlin's or is not short-circuiting, so impl.j runs for both wifiOnly and
                    // callback every time. The StateLambda is rebuilt and stored with q0 when
                    // either reports a change or the slot read equals n.b.
                    val switchChanged = impl.j(wifiOnly) or impl.j(callback)
                    var onCheckedChange = impl.T()
                    if (switchChanged || onCheckedChange === n.b) {
                        onCheckedChange = StateLambda(callback, wifiOnly, 2)
                        impl.q0(onCheckedChange)
                    }
                    e2.a(checked, onCheckedChange as (Boolean) -> Unit, switchModifier, false, switchColors, impl, 384)
                    impl.s(true)
                    // The same A0_2.f call with default arguments follows each of the three rows,
                    // including the last one.
                    A0_2.f(null, 0L, 0.0f, 0.0f, impl, 0, 15)
                    // Quality row
                    val qualityRowBase = y0.e(y0.c(modifier, 1.0f), rowHeight)
                    // ClickLambda(22, onQualityClick) is cached and rebuilt only when impl.j
                    // reports onQualityClick changed or the slot read is n.b; the video row does
                    // the same with 23 and its own action.
                    val qualityClickChanged = impl.j(onQualityClick)
                    var qualityClick = impl.T()
                    if (qualityClickChanged || qualityClick === n.b) {
                        qualityClick = ClickLambda(22, onQualityClick)
                        impl.q0(qualityClick)
                    }
                    val qualityRowModifier = C.t_2.k(qualityRowBase, null, qualityClick as () -> Unit, 7)
                    val qualityRowPolicy = s0_2.a(rowArrangement, centerVertically, impl, 54)
                    val qualityRowKeyHash = P_2.l(impl)
                    val qualityRowLocals = impl.n()
                    val qualityRowMaterialized = B_2.G(qualityRowModifier, impl)
                    impl.j0()
                    if (impl.T) {
                        impl.m(nodeFactory)
                    } else {
                        impl.t0()
                    }
                    P_2.A(qualityRowPolicy, impl, setMeasurePolicy)
                    P_2.A(qualityRowLocals, impl, setLocals)
                    if (impl.T || impl.T() != qualityRowKeyHash) {
                        l_2.p(qualityRowKeyHash, impl, qualityRowKeyHash, setKeyHash)
                    }
                    P_2.A(qualityRowMaterialized, impl, setModifier)
                    val qualityLabelsModifier = rowScope.b(modifier, 1.0f)
                    val qualityLabelsPolicy = I.u_2.a(top, start, impl, 0)
                    val qualityLabelsKeyHash = P_2.l(impl)
                    val qualityLabelsLocals = impl.n()
                    val qualityLabelsMaterialized = B_2.G(qualityLabelsModifier, impl)
                    impl.j0()
                    if (impl.T) {
                        impl.m(nodeFactory)
                    } else {
                        impl.t0()
                    }
                    P_2.A(qualityLabelsPolicy, impl, setMeasurePolicy)
                    P_2.A(qualityLabelsLocals, impl, setLocals)
                    if (impl.T || impl.T() != qualityLabelsKeyHash) {
                        l_2.p(qualityLabelsKeyHash, impl, qualityLabelsKeyHash, setKeyHash)
                    }
                    P_2.A(qualityLabelsMaterialized, impl, setModifier)
                    P2_2.b(
                        h7.o_2.Q(2131952010, impl), null, AppColors.colors(theme, impl).textPrimary, 0L, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, AppTypography.typography(theme, impl).titleText, impl, 0, 0, 65530
                    )
                    I.h_2.c(y0.e(modifier, spacing), impl)
                    // The subtitle text comes from settings.downloadQuality.titleResId, so it
                    // follows the stored download quality; the video row does the same with
                    // settings.videoQuality.
                    P2_2.b(
                        h7.o_2.Q(settings.downloadQuality.titleResId, impl), null, AppColors.colors(theme, impl).textSecondary, 0L, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, AppTypography.typography(theme, impl).bodyText, impl, 0, 0, 65530
                    )
                    impl.s(true)
                    val qualityIcon = h0.d_2.a()
                    val qualityIconTint = AppColors.colors(theme, impl).palette.iconTint()
                    // Both clickable rows end with h0.d_2.a() drawn by d0.A0_2.b with the same
                    // text id and iconTint.
                    d0.A0_2.b(qualityIcon, h7.o_2.Q(2131951845, impl), null, qualityIconTint, impl, 0, 4)
                    impl.s(true)
                    A0_2.f(null, 0L, 0.0f, 0.0f, impl, 0, 15)
                    // Video quality row
                    val videoRowBase = y0.e(y0.c(l1_2.A(modifier, "btn_video_quality"), 1.0f), rowHeight)
                    val videoClickChanged = impl.j(onVideoQualityClick)
                    var videoClick = impl.T()
                    if (videoClickChanged || videoClick === n.b) {
                        videoClick = ClickLambda(23, onVideoQualityClick)
                        impl.q0(videoClick)
                    }
                    val videoRowModifier = C.t_2.k(videoRowBase, null, videoClick as () -> Unit, 7)
                    val videoRowPolicy = s0_2.a(rowArrangement, centerVertically, impl, 54)
                    val videoRowKeyHash = P_2.l(impl)
                    val videoRowLocals = impl.n()
                    val videoRowMaterialized = B_2.G(videoRowModifier, impl)
                    impl.j0()
                    if (impl.T) {
                        impl.m(nodeFactory)
                    } else {
                        impl.t0()
                    }
                    P_2.A(videoRowPolicy, impl, setMeasurePolicy)
                    P_2.A(videoRowLocals, impl, setLocals)
                    if (impl.T || impl.T() != videoRowKeyHash) {
                        l_2.p(videoRowKeyHash, impl, videoRowKeyHash, setKeyHash)
                    }
                    P_2.A(videoRowMaterialized, impl, setModifier)
                    val videoLabelsModifier = rowScope.b(modifier, 1.0f)
                    val videoLabelsPolicy = I.u_2.a(top, start, impl, 0)
                    val videoLabelsKeyHash = P_2.l(impl)
                    val videoLabelsLocals = impl.n()
                    val videoLabelsMaterialized = B_2.G(videoLabelsModifier, impl)
                    impl.j0()
                    if (impl.T) {
                        impl.m(nodeFactory)
                    } else {
                        impl.t0()
                    }
                    P_2.A(videoLabelsPolicy, impl, setMeasurePolicy)
                    P_2.A(videoLabelsLocals, impl, setLocals)
                    if (impl.T || impl.T() != videoLabelsKeyHash) {
                        l_2.p(videoLabelsKeyHash, impl, videoLabelsKeyHash, setKeyHash)
                    }
                    P_2.A(videoLabelsMaterialized, impl, setModifier)
                    P2_2.b(
                        h7.o_2.Q(2131951997, impl), null, AppColors.colors(theme, impl).textPrimary, 0L, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, AppTypography.typography(theme, impl).titleText, impl, 0, 0, 65530
                    )
                    I.h_2.c(y0.e(modifier, spacing), impl)
                    P2_2.b(
                        h7.o_2.Q(settings.videoQuality.titleResId, impl), null, AppColors.colors(theme, impl).textSecondary, 0L, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, AppTypography.typography(theme, impl).bodyText, impl, 0, 0, 65530
                    )
                    impl.s(true)
                    val videoIcon = h0.d_2.a()
                    val videoIconTint = AppColors.colors(theme, impl).palette.iconTint()
                    d0.A0_2.b(videoIcon, h7.o_2.Q(2131951845, impl), null, videoIconTint, impl, 0, 4)
                    impl.s(true)
                    A0_2.f(null, 0L, 0.0f, 0.0f, impl, 0, 15)
                    // These four calls close, innermost first, the list, card, screen and box
                    // nodes. With the six row-level closes above, they balance the ten impl.j0
                    // calls in this branch.
                    impl.s(true)
                    impl.s(true)
                    impl.s(true)
                    impl.s(true)
                }
                return Unit
            }
            // The banner screen runs the same skip test on changed and paddingValues as the Wi-Fi
            // branch.
            1 -> {
                val collapsingState = state as CollapsingState
                val events = first as EventQueue
                val hostState = second as app.suspend.A1_2
                val bannerState = third as BannerState
                val itemContent = fourth as Function3<*, *, *, *>
                val context = fifth as Context
                val paddingValues = scope as j0_2
                val composer = composerArg as W_2
                val changed = changedArg as Int
                if (((if ((changed and 6) == 0) changed or (if ((composer as N_2).j(paddingValues)) 4 else 2) else changed) and 0x13) == 18
                    && (composer as N_2).H()
                ) {
                    composer.Z()
                } else {
                    val impl = composer as N_2
                    // listModifier targets 560f and buttonModifier a 420f value built by y0.n.
                    // Both reuse the slot value unless impl.j(collapsingState) reports a change or
                    // the read is n.b.
                    val listChanged = impl.j(collapsingState)
                    val applier = impl.b
                    var listModifierState = impl.T()
                    if (!listChanged) {
                        if (listModifierState === n.b) {
                            val base = x_2.a
                            listModifierState = RememberedModifiers.rememberInterpolatedModifier(
                                base, 1.0f, collapsingState, y0.o(base, B1.h_2.d, 560f), impl
                            )
                        }
                    } else {
                        val base = x_2.a
                        listModifierState = RememberedModifiers.rememberInterpolatedModifier(
                            base, 1.0f, collapsingState, y0.o(base, B1.h_2.d, 560f), impl
                        )
                    }
                    val listModifier: y1_2 = listModifierState as m0_2
                    val buttonChanged = impl.j(collapsingState)
                    var buttonModifierState = impl.T()
                    if (!buttonChanged) {
                        if (buttonModifierState === n.b) {
                            val base = x_2.a
                            buttonModifierState = RememberedModifiers.rememberInterpolatedModifier(
                                base, 1.0f, collapsingState, y0.n(base, 420f), impl
                            )
                        }
                    } else {
                        val base = x_2.a
                        buttonModifierState = RememberedModifiers.rememberInterpolatedModifier(
                            base, 1.0f, collapsingState, y0.n(base, 420f), impl
                        )
                    }
                    val buttonModifier: y1_2 = buttonModifierState as m0_2
                    // horizontalPadding interpolates a B1.h_2 from 0f to 24f, and surfaceOffset
                    // goes from 86f to 77f, both through collapsingState. Each is wrapped with
                    // P_2.r, stored with q0 and rebuilt when impl.j(collapsingState) reports a
                    // change or the slot is n.b.
                    val paddingChanged = impl.j(collapsingState)
                    var horizontalPaddingState = impl.T()
                    if (paddingChanged || horizontalPaddingState === n.b) {
                        horizontalPaddingState = P_2.r(CollapsingInterpolation.interpolate(collapsingState, B1.h_2(0f), B1.h_2(24f)))
                        impl.q0(horizontalPaddingState)
                    }
                    val horizontalPadding: y1_2 = horizontalPaddingState as m0_2
                    val offsetChanged = impl.j(collapsingState)
                    var surfaceOffsetState = impl.T()
                    if (offsetChanged || surfaceOffsetState === n.b) {
                        surfaceOffsetState = P_2.r(CollapsingInterpolation.interpolate(collapsingState, B1.h_2(86f), B1.h_2(77f)))
                        impl.q0(surfaceOffsetState)
                    }
                    val surfaceOffset = surfaceOffsetState as m0_2
                    // EventHandler gets events and hostState before any node is opened, so it is
                    // called on every pass that is not skipped.
                    AppComponents.EventHandler(events, hostState, null, impl, 0, 4)
                    val modifier = x_2.a
                    val fillSize = y0.c
                    modifier.f(fillSize)
                    // Unlike variant 0, the outer box itself takes paddingValues and
                    // adaptiveWidth, and no extra screen node sits between it and the column.
                    val boxModifier = ModifierExtensions.adaptiveWidth(I.h_2.t(fillSize, paddingValues))
                    val boxPolicy = I.o_2.d(E0.d_2.c, false)
                    val boxKeyHash = P_2.l(impl)
                    val boxLocals = impl.n()
                    val boxMaterialized = B_2.G(boxModifier, impl)
                    val nodeFactory = e1.h_2.b_4
                    if (applier == null) {
                        P_2.p()
                        throw NullPointerException()
                    }
                    impl.j0()
                    if (impl.T) {
                        impl.m(nodeFactory)
                    } else {
                        impl.t0()
                    }
                    val setMeasurePolicy = e1.h_2.f_3
                    P_2.A(boxPolicy, impl, setMeasurePolicy)
                    val setLocals = e1.h_2.e_3
                    P_2.A(boxLocals, impl, setLocals)
                    val setKeyHash = e1.h_2.i
                    if (impl.T || impl.T() != boxKeyHash) {
                        l_2.p(boxKeyHash, impl, boxKeyHash, setKeyHash)
                    }
                    val setModifier = e1.h_2.c_4
                    P_2.A(boxMaterialized, impl, setModifier)
                    val columnModifier = listModifier.value as x_2
                    val columnPolicy = I.u_2.a(I.c_2.d, E0.d_2.n, impl, 0)
                    val columnKeyHash = P_2.l(impl)
                    val columnLocals = impl.n()
                    val columnMaterialized = B_2.G(columnModifier, impl)
                    impl.j0()
                    if (impl.T) {
                        impl.m(nodeFactory)
                    } else {
                        impl.t0()
                    }
                    P_2.A(columnPolicy, impl, setMeasurePolicy)
                    P_2.A(columnLocals, impl, setLocals)
                    if (impl.T || impl.T() != columnKeyHash) {
                        l_2.p(columnKeyHash, impl, columnKeyHash, setKeyHash)
                    }
                    P_2.A(columnMaterialized, impl, setModifier)
                    // There are three cases. An inactive ActionBanner shows the warning text and
                    // then the button. An active ActionBanner shows the I.h_2.c call with
                    // extraInsetsPadding and then the button. Any other BannerState shows only
                    // that I.h_2.c call. Each branch passes impl.f0 its own constant and is closed
                    // by impl.s(false).
                    val isActionBanner = bannerState is ActionBanner
                    if (isActionBanner && !(bannerState as ActionBanner).active) {
                        impl.f0(-1184042723)
                        val bannerWidth = y0.c(modifier, 1.0f)
                        // The 12f goes through I.h_2.w both before and after C.t_2.e paints
                        // warningBackground, so the space lies both outside and inside the painted
                        // area.
                        val bannerPadding = 12f
                        val paddedBanner = I.h_2.w(bannerWidth, 0.0f, bannerPadding, 1)
                        val theme = G0_2.a
                        val bannerModifier = I.h_2.w(
                            C.t_2.e(paddedBanner, AppColors.colors(theme, impl).warningBackground, x0_2.a),
                            0.0f, bannerPadding, 1
                        )
                        val message = h7.o_2.Q(2131952140, impl)
                        val textAlign = A1.y_2.e
                        val bannerStyle = AppTypography.typography(theme, impl).bannerText
                        // The text is aligned with A1.y_2.e wrapped in A1.y_2, colored warningText
                        // and styled with bannerText.
                        P2_2.b(
                            message, bannerModifier, AppColors.colors(theme, impl).warningText, 0L, null, 0L, null, A1.y_2(textAlign), 0L, 0, false, 0, 0,
                            null, bannerStyle, impl, 0, 0, 65016
                        )
                        impl.s(false)
                    } else {
                        impl.f0(-1183431589)
                        I.h_2.c(ModifierExtensions.extraInsetsPadding(modifier), impl)
                        impl.s(false)
                    }
                    if (isActionBanner) {
                        impl.f0(-1183271071)
                        // The button is 48f high through y0.e, combined with buttonModifier's
                        // current value, padded by the b field of horizontalPadding.value and
                        // given fraction 1.0f by y0.c. As horizontalPadding moves from 0f to 24f,
                        // the space beside the button follows it.
                        val actionModifier = y0.c(
                            I.h_2.w(
                                y0.e(modifier, 48f).f(buttonModifier.value as x_2),
                                (horizontalPadding.value as B1.h_2).b,
                                0.0f, 2
                            ),
                            1.0f
                        )
                        val actionText = h7.o_2.Q(2131952146, impl)
                        // ActionLambda(25, callback, bannerState) is rebuilt when impl.j reports
                        // either argument changed or the slot is n.b; or evaluates both checks
                        // every time.
                        val actionChanged = impl.j(callback) or impl.j(bannerState)
                        var onAction = impl.T()
                        if (actionChanged || onAction === n.b) {
                            onAction = ActionLambda(25, callback, bannerState)
                            impl.q0(onAction)
                        }
                        AppComponents.PrimaryButton(actionModifier, actionText, onAction as () -> Unit, impl, 0, 0)
                    } else {
                        // Without a button, only impl.f0 is called with its own constant, and the
                        // shared impl.s(false) below closes whichever branch ran.
                        impl.f0(-1189982416)
                    }
                    impl.s(false)
                    // The surface gets 10f through I.h_2.y, the card shape and the palette surface
                    // color. Its content is SurfaceContentLambda over horizontalPadding,
                    // bannerState, surfaceOffset, itemContent and context, wrapped by x0.n.e with
                    // a fixed constant.
                    val surfaceModifier = I.h_2.y(modifier, 0.0f, 10f, 0.0f, 0.0f, 13)
                    val theme = G0_2.a
                    val surfaceColor = AppColors.colors(theme, impl).palette.surface()
                    A0_2.k(
                        surfaceModifier, AppShapes.shapes(theme, impl).card, surfaceColor, 0L, null, 0.0f,
                        x0.n.e(-1920833738, SurfaceContentLambda(horizontalPadding, bannerState, surfaceOffset, itemContent, context, 8), impl),
                        impl, 1572870, 56
                    )
                    // These close the column and then the box, the two nodes opened with impl.j0
                    // in this branch.
                    impl.s(true)
                    impl.s(true)
                }
                return Unit
            }
            else -> {
                // In this branch first and second are the two extra actions, third the selected
                // state, fourth the expanded state and fifth the settings, as the ItemState
                // constructor fills them.
                val itemState = state as ItemState
                val settings = fifth as PlaybackSettings
                val expandedState = fourth as m0_2
                val selectedState = third as m0_2
                val onFirstAction = first as () -> Unit
                val onSecondAction = second as () -> Unit
                val composer = composerArg as W_2
                val changed = changedArg as Int
                // shouldRender is false only when changed masked with 0x11 equals 16. For example,
                // changed = 16 gives false, while 17 or 0 gives true. The body runs only when
                // impl.W(forceFlag, shouldRender) returns true; otherwise Z() is called.
                val shouldRender = (changed and 0x11) != 16
                val forceFlag = changed and 1
                val impl = composer as N_2
                if (impl.W(forceFlag, shouldRender)) {
                    // itemState must be a LoadedItem, and any other ItemState throws
                    // ClassCastException here.
                    val item = (itemState as LoadedItem).item
                    val dismissChanged = impl.j(expandedState)
                    var onDismiss = impl.T()
                    // DismissLambda(expandedState, 1) is rebuilt when expandedState changes.
                    // StateLambda(callback, selectedState, 12) is rebuilt when either of its
                    // inputs changes. Both are cached with q0 like the callbacks in variant 0.
                    if (dismissChanged || onDismiss === n.b) {
                        onDismiss = DismissLambda(expandedState, 1)
                        impl.q0(onDismiss)
                    }
                    val onDismissAction = onDismiss as () -> Unit
                    val selectChanged = impl.j(selectedState) or impl.j(callback)
                    var onSelect = impl.T()
                    if (selectChanged || onSelect === n.b) {
                        onSelect = StateLambda(callback, selectedState, 12)
                        impl.q0(onSelect)
                    }
                    val onSelectAction = onSelect as Function1<*, *>
                    // QualitySection.Content receives the item, the settings, then the dismiss,
                    // select, first and second callbacks in that order.
                    QualitySection.Content(item, settings, onDismissAction, onSelectAction, onFirstAction, onSecondAction, impl, 0)
                } else {
                    impl.Z()
                }
                return Unit
            }
        }
    }

    /**
     * This constructor serves variant 2 only and fixes variant to 2. Its argument order differs
     * from the field order: state, settings, expanded and selected m0_2, callback, then the two
     * actions.
     */
    constructor(
        state: ItemState,
        fifth: PlaybackSettings,
        fourth: m0_2,
        third: m0_2,
        callback: Function1<*, *>,
        first: Function0<*>,
        second: Function0<*>
    ) {
        this.variant = 2
        this.state = state
        this.fifth = fifth
        this.fourth = fourth
        this.third = third
        this.callback = callback
        this.first = first
        this.second = second
    }
}
