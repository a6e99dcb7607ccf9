/*
 * Routes many unrelated three-argument callbacks through one Function3 implementation: the
 * constructor stores a captured object and an integer kind, and invoke casts captured and its
 * three arguments to whatever that kind's branch expects. Kinds 0 through 17 each have their own
 * branch, and every other value takes the final course-list branch. The kinds cover
 * purchase-dialog actions on an enrollment screen, discussion and response actions launched as
 * view-model coroutines, a text-selection update, several content bodies driven by a composer, and
 * two modifier builders. Kinds 6 and 7 work together: kind 6 keeps a size cache and stores a kind
 * 7 instance wrapped around it, and kind 7 reads that cache when measuring.
 */
package app.coroutines

import androidx.lifecycle.viewModelScope
import app.blocks.UnitBlockCard
import app.comments.CommentActionTask
import app.comments.DiscussionViewModel
import app.comments.ThreadActionTask
import app.course.ui.AllEnrolledCoursesUIState
import app.enrollment.EnrollmentFragment
import app.enrollment.PurchaseCompletionTask
import app.listing.ListHeader
import app.listing.ui.ListHeaderRow
import app.listing.ui.MenuAction
import app.options.DropdownOption
import app.purchase.IapAction
import app.purchase.dialog.IapDialogFragment
import app.purchase.error.IapErrorInfo
import app.purchase.flow.IapFlowData
import app.purchase.flow.IapFlowType
import app.purchase.flow.IapScreen
import app.responses.ResponseActionTask
import app.responses.ResponsesFragment
import app.settings.ColorIndicator
import app.settings.MagnifierLambda
import app.settings.SettingsRows
import app.theme.getAppColors
import app.theme.getAppTypography
import app.video.PurchasableItem
import app.video.UnitBlockItem
import app.suspend.P2_2
import app.suspend.l2_2
import app.suspend.o1_2
import app.semantics.e1_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * captured holds the single object each branch needs, and kind chooses the branch. Both are set
 * once and never reassigned, so one instance always behaves the same way. If captured does not
 * match the type that kind's branch casts to, invoke fails with ClassCastException.
 */
class SwitchingLambda(
    @JvmField val captured: Any?,
    @JvmField val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Most branches return Unit. Kind 10 returns a Boolean, kinds 6 and 11 return a modifier built
     * from the composer, kind 4 returns the result of C.D_2, and kind 7 returns the result of
     * c1.W_2.s. Arguments a branch does not use are ignored rather than checked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                // Kind 0 needs p1 to be a Throwable, which it passes to the captured handler. p2
                // and p3 are ignored.
                val handler = captured as A.S_2
                val cause = p1 as Throwable
                handler.invoke(cause)
                return Unit
            }
            1 -> {
                // Kind 1 receives an IapAction in p1, an optional product in p2 and optional error
                // details in p3. It handles each action through the fragment's view model and its
                // iapTracker.
                val fragment = captured as EnrollmentFragment
                val action = p1 as IapAction
                val product = p2 as PurchasableItem?
                val errorInfo = p3 as IapErrorInfo?
                val viewModel = fragment.viewModel
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so this branch assumes it only runs while the fragment has a host activity.
                val supportFragmentManager = fragment.requireActivity().getSupportFragmentManager()
                val tracker = viewModel.iapTracker
                when (action) {
                    IapAction.ACTION_USER_INITIATED -> {
                        // A user-initiated action with a null product does nothing and does not
                        // close the flow.
                        if (product != null) {
                            val flowData = h7.o_2.S(product, IapFlowType.USER_INITIATED, IapScreen.COURSE_ENROLLMENT.screen)
                            IapDialogFragment.newInstance(flowData).show(supportFragmentManager, "IAPDialogFragment")
                        }
                    }
                    IapAction.ACTION_COMPLETION -> {
                        // The tracker's stored flow data is reused, not rebuilt: its type is
                        // changed to SILENT and its screen name reset before the dialog is shown.
                        // closeIapFlow runs even when no flow data is stored.
                        val flowData = tracker.flowData as IapFlowData?
                        if (flowData != null) {
                            flowData.flowType = IapFlowType.SILENT
                            flowData.screenName = IapScreen.COURSE_ENROLLMENT.screen
                            IapDialogFragment.newInstance(flowData).show(supportFragmentManager, "IAPDialogFragment")
                        }
                        viewModel.closeIapFlow()
                    }
                    IapAction.ACTION_UNFULFILLED -> {
                        // When isCompletingPurchase is already true, the branch returns at once,
                        // so no second PurchaseCompletionTask is started while that flag holds.
                        if (viewModel.isCompletingPurchase) {
                            return Unit
                        }
                        // The completion task runs on Dispatchers.IO inside viewModelScope, so
                        // clearing the view model cancels it.
                        viewModel.viewModelScope.launch(Dispatchers.IO, block = PurchaseCompletionTask(viewModel, null))
                    }
                    IapAction.ACTION_CLOSE -> viewModel.closeIapFlow()
                    IapAction.ACTION_ERROR_CLOSE -> {
                        // The tracker hears about the error close before the flow is closed.
                        tracker.onErrorClose()
                        viewModel.closeIapFlow()
                    }
                    IapAction.ACTION_GET_HELP -> {
                        // A report is sent and onGetHelp is recorded only when errorInfo is
                        // present. The flow closes either way.
                        if (errorInfo != null) {
                            val errorText = errorInfo.toReportText()
                            viewModel.supportHelper.openSupport(viewModel.context, errorText)
                            tracker.onGetHelp()
                        }
                        viewModel.closeIapFlow()
                    }
                    else -> {}
                }
                return Unit
            }
            2 -> {
                // Kind 2 ignores p1 and p3. It reads field c from the object in p2, passes it
                // through K0.e_2, and hands the result to the captured callback.
                val callback = captured as R.o0_2
                val change = p2 as Y0.z_2
                val position = change.c
                callback.invoke(K0.e_2(position))
                return Unit
            }
            3 -> {
                // Kind 3 emits a settings row: a ColorIndicator built from row.color, then
                // row.title as text in bodyText style with the textSecondary color.
                val row = captured as SettingsRows
                val composer = p2 as n0.W_2
                val changed = p3 as Int
                // The mask 0x11 keeps bits 0 and 4 of changed. Only when the result is exactly 16
                // (bit 4 set, bit 0 clear) is composer.H() consulted, and if H returns true then
                // Z() runs in place of the body. Example: changed = 16 gives 16, so H is checked;
                // changed = 17 gives 17, so the body always runs.
                if ((changed and 0x11) == 16 && (composer as n0.N_2).H()) {
                    (composer as n0.N_2).Z()
                } else {
                    val arrangement = I.c_2.g(12f)
                    val modifier = E0.x_2.a
                    val measurePolicy = I.s0_2.a(arrangement, E0.d_2.k, composer, 6)
                    val keyHash = n0.P_2.l(composer)
                    val composerImpl = composer as n0.N_2
                    val localMap = composerImpl.n()
                    val materialized = qb.B_2.G(modifier, composer)
                    val factory = e1.h_2.b_4
                    // When composerImpl.b is null, n0.P_2.p() is called and a NullPointerException
                    // is thrown, so nothing below runs without b.
                    if (composerImpl.b == null) {
                        n0.P_2.p()
                        throw NullPointerException()
                    }
                    composerImpl.j0()
                    // The T flag decides whether the factory is passed to m or t0() is called
                    // instead. The values that follow are written in the same way on both paths.
                    if (composerImpl.T) {
                        composerImpl.m(factory)
                    } else {
                        composerImpl.t0()
                    }
                    n0.P_2.A(measurePolicy, composer, e1.h_2.f_3)
                    n0.P_2.A(localMap, composer, e1.h_2.e_3)
                    val setKeyHash = e1.h_2.i
                    // keyHash is written again when T is set or when the value read back through
                    // T() differs from it.
                    if (composerImpl.T || composerImpl.T() != keyHash) {
                        android.support.v4.media.l_2.p(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    n0.P_2.A(materialized, composer, e1.h_2.c_4)
                    ColorIndicator(null, L0.X_2.d(row.color), composer, 0, 1)
                    val text = h7.o_2.Q(row.title, composer)
                    val theme = app.suspend.G0_2.a
                    val style = getAppTypography(theme, composer).bodyText
                    // Every argument is positional. The trailing integers go with the defaults in
                    // the earlier positions, so changing one argument means keeping the whole list
                    // in the same order.
                    P2_2.b(
                        text,
                        null,
                        getAppColors(theme, composer).textSecondary,
                        0L,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        style,
                        composer,
                        0,
                        0,
                        65530
                    )
                    composerImpl.s(true)
                }
                return Unit
            }
            4 -> {
                // Kind 4 ignores p1 and p3 and returns C.D_2 built from 3, the captured flow and
                // p2.
                val flow = captured as Kc.f_2
                return C.D_2(3, flow, p2)
            }
            5 -> {
                // Kind 5 ignores all three arguments and calls c() on the captured object.
                val lock = captured as Kc.k_2
                lock.c()
                return Unit
            }
            6 -> {
                // Kind 6 uses p2 as the composer and ignores p1 and p3. Each stored value is read
                // through T() and kept through q0(). A fresh value is computed only when one of
                // its inputs changed or when the stored value equals the n0.n.b sentinel.
                val textStyle = captured as app.convert.Z_2
                val composer = p2 as n0.N_2
                composer.f0(-390200690)
                val density = composer.l(e1_2.h) as B1.d_2
                val fontResolver = composer.l(e1_2.k) as t1.o_2
                val layoutDirection = composer.l(e1_2.n) as B1.t_2
                // `or`, unlike `||`, evaluates both operands, so j(textStyle) and
                // b(layoutDirection.ordinal) are both called on every pass, even when the first
                // already reports a change.
                val styleChanged = composer.j(textStyle) or composer.b(layoutDirection.ordinal)
                var resolvedStyleValue = composer.T()
                // The style is resolved again when an input changed, or when nothing changed but
                // the stored value is still the sentinel. Otherwise the stored resolved style is
                // reused.
                if (!styleChanged) {
                    if (resolvedStyleValue == n0.n.b) {
                        resolvedStyleValue = hc.b_2.H(textStyle, layoutDirection)
                        composer.q0(resolvedStyleValue)
                    }
                } else {
                    resolvedStyleValue = hc.b_2.H(textStyle, layoutDirection)
                    composer.q0(resolvedStyleValue)
                }
                val resolvedStyle = resolvedStyleValue as app.convert.Z_2
                val fontChanged = composer.j(fontResolver) or composer.j(resolvedStyle)
                var fontStateValue = composer.T()
                run {
                    // The early return@run skips font lookup only when neither fontResolver nor
                    // resolvedStyle changed and a value is already stored.
                    if (!fontChanged) {
                        if (fontStateValue != n0.n.b) {
                            return@run
                        }
                    }
                    val spanStyle = resolvedStyle.a
                    val fontFamily = spanStyle.f
                    var fontWeight = spanStyle.c
                    // Missing span fields fall back to defaults: a null weight becomes t1.E_2.i, a
                    // null style becomes 0, and a null synthesis becomes t1.A_2.e.
                    if (fontWeight == null) {
                        fontWeight = t1.E_2.i
                    }
                    val fontStyle = spanStyle.d
                    val fontStyleValue = if (fontStyle != null) {
                        fontStyle.a
                    } else {
                        0
                    }
                    val fontSynthesis = spanStyle.e
                    val fontSynthesisValue = if (fontSynthesis != null) {
                        fontSynthesis.a
                    } else {
                        t1.A_2.e
                    }
                    fontStateValue = (fontResolver as t1.q_2).b(fontFamily, fontWeight, fontStyleValue, fontSynthesisValue)
                    composer.q0(fontStateValue)
                }
                val fontState = fontStateValue as n0.y1_2
                var cacheValue = composer.T()
                val empty = n0.n.b
                // The cache object is created only once and then mutated in place. On this first
                // pass d holds the unresolved textStyle, so the comparison below replaces it
                // whenever resolvedStyle differs from it.
                if (cacheValue == empty) {
                    val typeface = fontState.getValue()
                    val newCache = R.k0_2()
                    cacheValue = newCache
                    newCache.a = layoutDirection
                    newCache.b = density
                    newCache.c = fontResolver
                    newCache.d = textStyle
                    newCache.e = typeface
                    newCache.f = R.B0_2.b(textStyle, density, fontResolver)
                    composer.q0(cacheValue)
                }
                val cache = cacheValue as R.k0_2
                val typeface = fontState.getValue()
                // A change in any one of the five inputs overwrites all five fields and recomputes
                // f from resolvedStyle. Because the cache keeps the same identity, code holding a
                // reference to it sees the new values.
                if (layoutDirection != cache.a || density != cache.b || fontResolver != cache.c ||
                    resolvedStyle != cache.d || typeface != cache.e
                ) {
                    cache.a = layoutDirection
                    cache.b = density
                    cache.c = fontResolver
                    cache.d = resolvedStyle
                    cache.e = typeface
                    cache.f = R.B0_2.b(resolvedStyle, density, fontResolver)
                }
                val modifierCompanion = E0.x_2.a
                val cacheChanged = composer.e(cache)
                var measureBlock = composer.T()
                // A new kind 7 instance wrapping the cache is stored when e(cache) returns true or
                // nothing has been stored yet. This instance becomes the measuring block handed to
                // c1.D_2.h.
                if (cacheChanged || measureBlock == empty) {
                    measureBlock = SwitchingLambda(cache, 7)
                    composer.q0(measureBlock)
                }
                val result = c1.D_2.h(modifierCompanion, measureBlock as Function3<Any?, Any?, Any?, Any?>)
                composer.s(false)
                return result
            }
            7 -> {
                // Kind 7 measures with the cache prepared by kind 6. cache.f packs two Ints into
                // one Long: the upper half is read with shr 32 and the lower half by masking with
                // 0xffffffff. Example: 0x0000006400000032 gives 100 and 50.
                val cache = captured as R.k0_2
                val scope = p1 as c1.W_2
                val measurable = p2 as c1.T_2
                val constraints = p3 as B1.b_2
                val packedSize = cache.f
                val value = constraints.a
                val minWidth = B1.b_2.j(value)
                val sameValue = constraints.a
                // Each half of the packed value goes to vc.m_2.c together with two bounds taken
                // from the incoming constraints. The upper half is paired with j and h, and the
                // lower half with i and g.
                val placeable = measurable.u(
                    B1.b_2.a(
                        value,
                        vc.m_2.c((packedSize shr 32).toInt(), minWidth, B1.b_2.h(sameValue)),
                        0,
                        vc.m_2.c((packedSize and 0xffffffffL).toInt(), B1.b_2.i(sameValue), B1.b_2.g(sameValue)),
                        0,
                        10
                    )
                )
                // The result is built from the placeable's b and c values and from I.i_2 wrapping
                // that placeable.
                return c1.W_2.s(
                    scope,
                    placeable.b,
                    placeable.c,
                    I.i_2(
                        placeable,
                        7
                    )
                )
            }
            8 -> {
                // Kind 8 maps action strings to tasks on the discussion's view model. Thread tasks
                // take a code (report 2, follow 1, upvote 3), and comment tasks take one (report
                // 0, upvote 1). An unrecognised action string launches nothing. Only comment tasks
                // receive the id.
                val discussion = captured as DiscussionViewModel
                val action = p1 as String
                val id = p2 as String
                val flag = p3 as Boolean
                if (!discussion.viewModel.uiState.isReadOnly) {
                    when (action) {
                        "action_report_thread" -> {
                            val viewModel = discussion.viewModel
                            viewModel.viewModelScope.launch(block = ThreadActionTask(viewModel, flag, null, 2))
                        }
                        "action_report_comment" -> {
                            val viewModel = discussion.viewModel
                            viewModel.viewModelScope.launch(block = CommentActionTask(viewModel, id, flag, null, 0))
                        }
                        "action_follow_thread" -> {
                            val viewModel = discussion.viewModel
                            viewModel.viewModelScope.launch(block = ThreadActionTask(viewModel, flag, null, 1))
                        }
                        "action_upvote_comment" -> {
                            val viewModel = discussion.viewModel
                            viewModel.viewModelScope.launch(block = CommentActionTask(viewModel, id, flag, null, 1))
                        }
                        "action_upvote_thread" -> {
                            val viewModel = discussion.viewModel
                            viewModel.viewModelScope.launch(block = ThreadActionTask(viewModel, flag, null, 3))
                        }
                    }
                } else {
                    // In read-only mode only the two report actions still launch, using the same
                    // codes as the editable path. Follow and upvote are dropped.
                    if (action == "action_report_comment") {
                        val viewModel = discussion.viewModel
                        viewModel.viewModelScope.launch(block = CommentActionTask(viewModel, id, flag, null, 0))
                    } else {
                        if (action == "action_report_thread") {
                            val viewModel = discussion.viewModel
                            viewModel.viewModelScope.launch(block = ThreadActionTask(viewModel, flag, null, 2))
                        }
                    }
                }
                return Unit
            }
            9 -> {
                val fragment = captured as ResponsesFragment
                val action = p1 as String
                val id = p2 as String
                val flag = p3 as Boolean
                // Kind 9 blocks upvoting when the view model is read-only, but reporting always
                // launches. Both use ResponseActionTask, with code 1 for upvote and 0 for report.
                if (action == "action_upvote_comment") {
                    if (!fragment.viewModel.isReadOnly) {
                        val viewModel = fragment.viewModel
                        viewModel.viewModelScope.launch(block = ResponseActionTask(viewModel, id, flag, null, 1))
                    }
                } else {
                    if (action == "action_report_comment") {
                        val viewModel = fragment.viewModel
                        viewModel.viewModelScope.launch(block = ResponseActionTask(viewModel, id, flag, null, 0))
                    }
                }
                return Unit
            }
            10 -> {
                // Kind 10 takes start in p1, end in p2, and in p3 whether those offsets are
                // already original. Non-original offsets are first mapped through state.x.h. The
                // branch returns true only when it delivers a new value, and false in every other
                // case.
                val state = captured as a0.h_2
                var start = p1 as Int
                var end = p2 as Int
                val isOriginal = p3 as Boolean
                if (!isOriginal) {
                    start = state.x.h(start)
                }
                if (!isOriginal) {
                    end = state.x.h(end)
                }
                if (state.v) {
                    // selection packs the current start in its upper 32 bits and the end in its
                    // lower 32. Example: 0x0000000300000007 is start 3, end 7, so a request for
                    // (3, 7) changes nothing and returns false.
                    val selection = state.s.b

                    // Convert the Long to an Int before comparison
                    if ((start != (selection shr 32).toInt()) || (end != (selection and 0xffffffffL).toInt())) {
                        // An offset below 0 or beyond the text length resets the manager through
                        // C(false) and y(None) and still returns false. No value is sent.
                        if (Math.min(start, end) < 0 || Math.max(start, end) > state.s.a.c.length) {
                            val manager = state.y
                            manager.C(false)
                            manager.y(R.T_2.None)
                        } else {
                            // Only a non-original, non-empty range calls m(true). A collapsed or
                            // original range resets the manager as above. Either way the new range
                            // is then sent through onValueChange.
                            if ((!isOriginal) && start != end) {
                                state.y.m(true)
                            } else {
                                val manager = state.y
                                manager.C(false)
                                manager.y(R.T_2.None)
                            }
                            val onValueChange = state.t.v
                            val text = state.s.a
                            val range = h7.o_2.g(start, end)
                            onValueChange.invoke(app.util3.M_2(text, range, null))
                            return true
                        }
                    }
                }
                return false
            }
            11 -> {
                // Kind 11 keeps three stored values: a state created once from B1.s_2(0L), a
                // centre lambda rebuilt when e(manager) is true, and a kind 1 MagnifierLambda
                // rebuilt when the density changes. It combines the two lambdas with C.D_2 and
                // applies the result to the incoming modifier.
                val manager = captured as c0.d0_2
                val modifier = p1 as E0.x_2
                val composer = p2 as n0.N_2
                composer.f0(1980580247)
                val density = composer.l(e1_2.h) as B1.d_2
                var sizeStateValue = composer.T()
                val empty = n0.n.b
                if (sizeStateValue == empty) {
                    sizeStateValue = n0.P_2.r(B1.s_2(0L))
                    composer.q0(sizeStateValue)
                }
                val sizeState = sizeStateValue as n0.m0_2

                val managerChanged = composer.e(manager)
                var centerValue = composer.T()

                if (managerChanged || centerValue == empty) {
                    centerValue = A.e_2(27, manager, sizeState)
                    composer.q0(centerValue)
                }
                val center = centerValue as Function0<Any?>
                val densityChanged = composer.j(density)
                var sizeChangedValue = composer.T()

                if (densityChanged || sizeChangedValue == empty) {
                    sizeChangedValue = MagnifierLambda(
                        density,
                        sizeState,
                        1
                    )
                    composer.q0(sizeChangedValue)
                }
                val onSizeChanged = sizeChangedValue as Function1<Any?, Any?>
                val result = qb.B_2.v(modifier, C.D_2(center, onSizeChanged, 12))
                composer.s(false)
                return result
            }
            12 -> {
                // Kind 12 passes bit 0 of changed and whether the 0x11 mask differs from 16 to W.
                // Example: changed = 17 gives (1, true), and changed = 16 gives (0, false). The
                // content runs only when W returns true; otherwise Z() is called.
                val content = captured as Function2<Any?, Any?, Any?>
                val composer = p2 as n0.W_2
                val changed = p3 as Int
                val shouldRun = ((changed and 0x11) != 16)
                val firstBit = (changed and 1)
                val composerImpl = composer as n0.N_2
                if (composerImpl.W(firstBit, shouldRun)) {
                    l2_2.c(content, composer, 0)
                } else {
                    composerImpl.Z()
                }
                return Unit
            }
            13 -> {
                // Kind 13 shows the option's title in bodyText style with the textPrimary color,
                // with the same skip check as kind 3.
                val option = captured as DropdownOption
                val composer = p2 as n0.W_2
                val changed = p3 as Int
                if ((changed and 0x11) == 16 && (composer as n0.N_2).H()) {
                    (composer as n0.N_2).Z()
                } else {
                    val text = h7.o_2.Q(option.title, composer)
                    val theme = app.suspend.G0_2.a
                    val style = getAppTypography(theme, composer).bodyText
                    P2_2.b(
                        text,
                        null,
                        getAppColors(theme, composer).textPrimary,
                        0L,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        style,
                        composer,
                        0,
                        0,
                        65530
                    )
                }
                return Unit
            }

            14 -> {
                // Kind 14 passes the list size twice: as the second argument of h7.o_2.E and as
                // the only entry in formatArgs. The caption uses the textSecondary color and the
                // modifier from I.y0.c with 1.0f.
                val formatArgs = arrayOfNulls<Any?>(1)
                val list = captured as List<*>
                val composer = p2 as n0.W_2
                val size = list.size
                formatArgs[0] = list.size
                val text = h7.o_2.E(
                    2131820546,
                    size,
                    formatArgs,
                    composer
                )
                val theme = app.suspend.G0_2.a
                val style = getAppTypography(theme, composer).captionText
                val color = getAppColors(theme, composer).textSecondary
                P2_2.b(
                    text,
                    I.y0.c(E0.x_2.a, 1.0f),
                    color,
                    0L,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    style,
                    composer,
                    48,
                    0,
                    65528
                )
                return Unit
            }
            15 -> {
                // Kind 15 wraps the block in a card. horizontalPadding fills the second and fourth
                // padding arguments, so changing it changes both, while 16.0f and 0.0f fill the
                // other two.
                val block = captured as UnitBlockItem
                val composer = p2 as n0.W_2
                val changed = p3 as Int
                val shouldRun = ((changed and 0x11) != 16)
                val firstBit = (changed and 1)
                val composerImpl = composer as n0.N_2
                if (composerImpl.W(firstBit, shouldRun)) {
                    val fullWidth = I.y0.c(E0.x_2.a, 1.0f)
                    val horizontalPadding = 24.0f
                    val padded = I.h_2.y(fullWidth, horizontalPadding, 16.0f, horizontalPadding, 0.0f, 8)
                    UnitBlockCard(padded, block, composerImpl, 0)
                } else {
                    composerImpl.Z()
                }
                return Unit
            }
            16 -> {
                // Kind 16 shows the menu action's title, in the same way as kind 13.
                val menuAction = captured as MenuAction
                val composer = p2 as n0.W_2
                val changed = p3 as Int
                if ((changed and 0x11) == 16 && (composer as n0.N_2).H()) {
                    (composer as n0.N_2).Z()
                } else {
                    val text = h7.o_2.Q(menuAction.title, composer)
                    val theme = app.suspend.G0_2.a
                    val style = getAppTypography(theme, composer).bodyText
                    P2_2.b(
                        text,
                        null,
                        getAppColors(theme, composer).textPrimary,
                        0L,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        style,
                        composer,
                        0,
                        0,
                        65530
                    )
                }
                return Unit
            }
            17 -> {
                // Kind 17 passes the header to ListHeaderRow with a null first argument, behind
                // the same skip check.
                val header = captured as ListHeader
                val composer = p2 as n0.W_2
                val changed = p3 as Int
                if ((changed and 0x11) == 16 && (composer as n0.N_2).H()) {
                    (composer as n0.N_2).Z()
                } else {
                    ListHeaderRow(null, header, composer, 0)
                }
                return Unit
            }
            else -> {
                // Every kind outside 0 to 17 lands here, and captured must then be an
                // AllEnrolledCoursesUIState. Only a loading state emits anything: a full-width box
                // 180f high holding o1_2.a drawn in the primary color. f0 receives a different key
                // on each path, and s(false) runs after both paths.
                val uiState = captured as AllEnrolledCoursesUIState
                val composer = p2 as n0.W_2
                val changed = p3 as Int
                if ((changed and 0x11) == 16 && (composer as n0.N_2).H()) {
                    (composer as n0.N_2).Z()
                } else {
                    val isLoading = uiState.isLoading
                    val composerImpl = composer as n0.N_2
                    if (isLoading) {
                        composerImpl.f0(-525641874)
                        val fullWidth = I.y0.c(E0.x_2.a, 1.0f)
                        val boxModifier = I.y0.e(fullWidth, 180f)
                        val measurePolicy = I.o_2.d(E0.d_2.f, false)
                        val keyHash = n0.P_2.l(composerImpl)
                        val localMap = composerImpl.n()
                        val materialized = qb.B_2.G(boxModifier, composerImpl)
                        val factory = e1.h_2.b_4
                        // This is the same guard as in kind 3: a null b throws before anything is
                        // emitted.
                        if (composerImpl.b == null) {
                            n0.P_2.p()
                            throw NullPointerException()
                        }
                        composerImpl.j0()
                        if (composerImpl.T) {
                            composerImpl.m(factory)
                        } else {
                            composerImpl.t0()
                        }
                        n0.P_2.A(measurePolicy, composerImpl, e1.h_2.f_3)
                        n0.P_2.A(localMap, composerImpl, e1.h_2.e_3)
                        val setKeyHash = e1.h_2.i
                        if (composerImpl.T || composerImpl.T() != keyHash) {
                            android.support.v4.media.l_2.p(keyHash, composerImpl, keyHash, setKeyHash)
                        }
                        n0.P_2.A(materialized, composerImpl, e1.h_2.c_4)
                        o1_2.a(null, getAppColors(app.suspend.G0_2.a, composerImpl).primary.color, 0.0f, 0L, 0, composerImpl, 0, 29)
                        composerImpl.s(true)
                    } else {
                        composerImpl.f0(-540034926)
                    }
                    composerImpl.s(false)
                }
                return Unit
            }
        }
    }
}
