/*
 * Dispatches one of nineteen bodies on kind, casting the captured first and second values and the
 * three call arguments to whatever that body expects, so a caller that passes the wrong types for
 * a kind fails with ClassCastException at the cast. Kinds 0-2, 6-9 and 12-16 draw UI through a
 * composer passed as arg2. Several of them share one step: read a slot with T(), and build a new
 * value and store it with q0 only when the slot holds the n0.n.b sentinel or a j/e check reports a
 * change. Kinds 3-4 release a mutex, 5 picks a snapping offset, 10, 11 and 17 route actions, and
 * all remaining kinds set a typeface span.
 */
package app.coroutines2

import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import app.actions.IapAction
import app.media2.ActionButton
import app.course.CourseEntry
import app.course.CourseStatus
import app.course.IapCourseContext
import app.coursecard.CourseCards
import app.dashboard.DashboardUiState
import app.detail.DetailUiState
import app.detail.LoadedDetailUiState
import app.dialogs.DialogContent
import app.discussion.DiscussionEvent
import app.discussion.DiscussionKey
import app.discussiontopics.DiscussionTopicsViewModel
import app.iapdata.IapData
import app.iapdata.IapFlow
import app.iapdata.IapScreen
import app.iapui.IapDialog
import app.list.ListUiState
import app.list.LoadedListUiState
import app.menu.MenuOption
import app.navigation.ViewType
import app.progress.ProgressIndicators
import app.purchase.PurchaseManager
import app.screen.ClickCallback
import app.screen.UpgradeSource
import app.theme.ThemeColors
import app.theme.ThemeTypography
import app.upgrade.UnfulfilledBlock
import app.upgrade.UpgradeViewModel
import kotlin.coroutines.EmptyCoroutineContext

// Combined three-argument lambdas; kind selects the body
@Suppress("UNCHECKED_CAST")
class UnitFeatureReady(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Takes its arguments in reverse order and forwards them to the primary constructor as (kind,
     * first, second); second must be a Function here, so only callable captures can be built
     * through this path.
     */
    constructor(second: Function<*>, first: Any?, kind: Int) : this(kind, first, second)

    /**
     * The result is a modifier for kinds 0, 6 and 12, the chosen Float offset for kind 5, and Unit
     * for every other kind; arg1, arg2 and arg3 mean different things per kind, and some kinds
     * ignore some of them.
     */
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        when (kind) {
            0 -> {
                // Clickable modifier; an interaction source is remembered only when there is no local indication
                return run {
                    // arg1 and arg3 are unused in this kind; only the composer in arg2 is read.
                    val label = first as String
                    val onClick = second as () -> Unit
                    val composer = arg2 as n0.N_2
                    // Each f0 call here is closed by a later s(false) on the same composer: this
                    // one by the one after the modifier is built, and each branch's own f0 by the
                    // s(false) inside that branch, so every path through the body stays balanced.
                    composer.f0(-756081143)
                    // The value read through l may be null, and that null decides which branch
                    // runs below.
                    val indication = composer.l(C.q0_2.a) as C.t0_2?
                    val interactionSource: G.i_2?
                    if (indication != null) {
                        composer.f0(-1604682242)
                        composer.s(false)
                        interactionSource = null
                    } else {
                        composer.f0(-1604549624)
                        val remembered = composer.T()
                        // The stored slot is reused across calls; only when T() returns the
                        // sentinel does A.U_2.d(composer) supply the value.
                        interactionSource = (if (remembered === n0.n.b) A.U_2.d(composer) else remembered) as G.i_2
                        composer.s(false)
                    }
                    // Exactly one of interactionSource and indication is non-null at this point,
                    // because the branches above make them mutually exclusive; the literal true
                    // and the label are passed alongside them.
                    val modifier = C.t_2.i(E0.x_2.a, interactionSource, indication, true, label, null, onClick)
                    composer.s(false)
                    modifier
                }
            }
            1 -> {
                // Refills the remembered builder scope and renders its content
                return run {
                    // arg1 is unused here.
                    val buildItems = first as (D.l_2) -> Unit
                    val content = second as D.g_2
                    val composer = arg2 as n0.N_2
                    val flags = arg3 as Int
                    // W is given bit 0 of flags and whether bits 0x11 differ from 16. For example,
                    // flags 16 gives (0, false) and flags 17 gives (1, true); when W returns false
                    // the body only calls Z().
                    if (composer.W(flags and 1, (flags and 0x11) != 16)) {
                        var remembered = composer.T()
                        if (remembered === n0.n.b) {
                            // The scope object is built once from D.c_2.b and kept in the slot, so
                            // later calls reuse the same instance.
                            remembered = D.l_2(D.c_2.b)
                            composer.q0(remembered)
                        }
                        val scope = remembered as D.l_2
                        // Emptying b before buildItems runs keeps entries from an earlier call
                        // from being carried into this one.
                        scope.b.clear()
                        buildItems(scope)
                        // The same content object from the capture is rendered on every call, with
                        // 0 as the last argument.
                        scope.a(content, composer, 0)
                    } else {
                        composer.Z()
                    }
                    Unit
                }
            }
            2 -> {
                // Dialog content: icon and title row, description and two action buttons
                return run {
                    // first is the secondary action and second the primary one, the reverse of the
                    // order in which their buttons appear below; swapping them at the call site
                    // would swap the buttons' behaviour.
                    val secondaryAction = first as () -> Unit
                    val primaryAction = second as () -> Unit
                    val composer = arg2 as n0.W_2
                    val flags = arg3 as Int
                    // When bits 0x11 of flags equal 16 and H() is true, the whole dialog body is
                    // skipped and Z() is called instead.
                    if ((flags and 0x11) == 16 && (composer as n0.N_2).H()) {
                        (composer as n0.N_2).Z()
                    } else {
                        val modifier = E0.x_2.a
                        val columnModifier = I.h_2.u(I.y0.c(modifier, 1.0f), 20f)
                        // The column policy is built with a 16f gap and the flags value 54; the
                        // row below uses the same shape with an 8f gap.
                        val columnPolicy = I.u_2.a(I.c_2.g(16f), E0.d_2.o, composer, 54)
                        val columnKeyHash = n0.P_2.l(composer)
                        val impl = composer as n0.N_2
                        val applier = impl.b
                        val columnLocalMap = impl.n()
                        val columnMaterialized = qb.B_2.G(columnModifier, composer)
                        val nodeConstructor = e1.h_2.b_4
                        // With no applier, n0.P_2.p() runs and a NullPointerException is thrown,
                        // so no node is emitted.
                        if (applier == null) {
                            n0.P_2.p()
                            throw NullPointerException()
                        }
                        // j0 opens a node; when the T property is true a new node is made with
                        // nodeConstructor, otherwise t0() is called. The two j0 calls in this body
                        // pair with the two s(true) calls that follow.
                        impl.j0()
                        if (impl.T) {
                            impl.m(nodeConstructor)
                        } else {
                            impl.t0()
                        }
                        val setMeasurePolicy = e1.h_2.f_3
                        // Measure policy, local map, key hash and modifier are applied in this
                        // order for both the column and the row.
                        n0.P_2.A(columnPolicy, composer, setMeasurePolicy)
                        val setLocalMap = e1.h_2.e_3
                        n0.P_2.A(columnLocalMap, composer, setLocalMap)
                        val setKeyHash = e1.h_2.i
                        // The key hash is written only when the T property is true or the slot
                        // read by T() differs from it, so an unchanged hash is not written again.
                        if (impl.T || impl.T() != columnKeyHash) {
                            android.support.v4.media.l_2.p(columnKeyHash, impl, columnKeyHash, setKeyHash)
                        }
                        val setModifier = e1.h_2.c_4
                        n0.P_2.A(columnMaterialized, composer, setModifier)
                        // The row node repeats the column's emission steps and is nested inside
                        // the column, because the column is not closed yet.
                        val rowPolicy = I.s0_2.a(I.c_2.g(8f), E0.d_2.l, composer, 54)
                        val rowKeyHash = n0.P_2.l(composer)
                        val rowLocalMap = impl.n()
                        val rowMaterialized = qb.B_2.G(modifier, composer)
                        impl.j0()
                        if (impl.T) {
                            impl.m(nodeConstructor)
                        } else {
                            impl.t0()
                        }
                        n0.P_2.A(rowPolicy, composer, setMeasurePolicy)
                        n0.P_2.A(rowLocalMap, composer, setLocalMap)
                        if (impl.T || impl.T() != rowKeyHash) {
                            android.support.v4.media.l_2.p(rowKeyHash, impl, rowKeyHash, setKeyHash)
                        }
                        n0.P_2.A(rowMaterialized, composer, setModifier)
                        val iconModifier = I.y0.k(modifier, 24f)
                        // The icon is drawn with the flags 432 and 120 and a modifier derived from
                        // 24f; the null content description is passed as is.
                        C.t_2.b(hc.b_2.D(2131231015, composer), null, iconModifier, null, null, 0.0f, null, composer, 432, 120)
                        val titleModifier = I.y0.c(modifier, 1.0f)
                        val title = h7.o_2.Q(2131952556, composer)
                        val theme = app.suspend.G0_2.a
                        val titleStyle = ThemeTypography.appTypography(theme, composer).titleStyle
                        // The title is placed in the row next to the icon and coloured with the
                        // theme's textPrimary.
                        app.suspend.P2_2.b(
                            title, titleModifier, ThemeColors.appColors(theme, composer).textPrimary, 0L, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 65528
                        )
                        // This s(true) closes the row opened second, so the description and the
                        // buttons that follow land in the column.
                        impl.s(true)
                        val descriptionModifier = I.y0.c(modifier, 1.0f)
                        val description = h7.o_2.Q(2131952555, composer)
                        val descriptionStyle = ThemeTypography.appTypography(theme, composer).bodyStyle
                        app.suspend.P2_2.b(
                            description, descriptionModifier, ThemeColors.appColors(theme, composer).textPrimary, 0L,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle, composer, 48, 0, 65528
                        )
                        val primaryText = h7.o_2.Q(2131952574, composer)
                        // j reports whether primaryAction differs from the value seen on the last
                        // call; a new ClickCallback is built only then or on the first call, so
                        // the button keeps a stable callback otherwise.
                        val primaryChanged = impl.j(primaryAction)
                        var primaryClick = impl.T()
                        if (primaryChanged || primaryClick === n0.n.b) {
                            primaryClick = ClickCallback(3, primaryAction)
                            impl.q0(primaryClick)
                        }
                        // The primary button receives DialogContent.primaryButtonContent as its
                        // content and the flags 1572864 and 57.
                        ActionButton.primaryButton(
                            null, primaryText, primaryClick as () -> Unit, false, 0L, 0L,
                            DialogContent.primaryButtonContent, composer, 1572864, 57
                        )
                        // The secondary button repeats the same cached-callback step with
                        // ClickCallback kind 4 instead of 3.
                        val secondaryText = h7.o_2.Q(2131951861, composer)
                        val secondaryChanged = impl.j(secondaryAction)
                        var secondaryClick = impl.T()
                        if (secondaryChanged || secondaryClick === n0.n.b) {
                            secondaryClick = ClickCallback(4, secondaryAction)
                            impl.q0(secondaryClick)
                        }
                        ActionButton.secondaryButton(
                            null, secondaryText, secondaryClick as () -> Unit, false, 0L, 0L, 0L, null, composer, 0, 249
                        )
                        // Closes the column opened first; it must come after both buttons so they
                        // stay inside it.
                        impl.s(true)
                    }
                    Unit
                }
            }
            3 -> {
                // Releases the mutex for the captured owner
                return run {
                    (first as Kc.f_2).unlock(second)
                    // The owner handed to unlock is the captured second value; none of the call
                    // arguments are read.
                    Unit
                }
            }
            4 -> {
                // Sets the mutex owner from the continuation and releases it
                return run {
                    val mutex = first as Kc.f_2
                    val continuation = second as Kc.b_2
                    // The owner value continuation.c is stored against the mutex through Kc.f_2.i
                    // before unlock is called with that same value, so the owner written and the
                    // owner passed to unlock match.
                    Kc.f_2.i.set(mutex, continuation.c)
                    mutex.unlock(continuation.c)
                    Unit
                }
            }
            5 -> {
                // Chooses the pager snapping offset from the fling velocity and the current page offset
                return run {
                    // arg1 is the fling velocity, arg2 the lower candidate offset and arg3 the
                    // other candidate; the result is one of those two candidates or 0.0f.
                    val pagerState = first as N.K_2
                    val layoutDirection = second as B1.t_2
                    val velocity = arg1 as Float
                    val lowerBound = arg2 as Float
                    var offset = arg3 as Float
                    val forward = qb.B_2.C(pagerState, velocity)
                    val snapForward =
                        if (pagerState.l().e == E.t0_2.Vertical || layoutDirection == B1.t_2.Ltr) forward else !forward
                    val pageSize = pagerState.l().b
                    // A pageSize of 0 gives 0.0f instead of dividing by zero. For example, w
                    // returning -170 with pageSize 100 gives pageOffset -1.7; toInt truncates
                    // toward zero to -1, so fraction is -0.7.
                    val pageOffset = if (pageSize == 0) 0.0f else qb.B_2.w(pagerState) / pageSize
                    val fraction = pageOffset - pageOffset.toInt()
                    val density = pagerState.q
                    // Velocity whose magnitude is below density.e0(F.l_2.a) counts as no fling
                    // (0); faster positive velocity picks F.c_2.b and faster negative velocity
                    // picks F.c_2.c.
                    val snappingItem = if (Math.abs(velocity) < density.e0(F.l_2.a)) {
                        0
                    } else if (velocity > 0.0f) {
                        F.c_2.b
                    } else {
                        F.c_2.c
                    }
                    if (snappingItem == 0) {
                        // With no fling, a fraction past half a page picks the lower bound only
                        // when not snapping forward. Failing that, reaching the distance threshold
                        // (the smaller of O_2.a in pixels and half of n(), divided by n()) picks
                        // it when not snapping forward. Otherwise the value of smaller magnitude wins.
                        val useLower = if (Math.abs(fraction) > 0.5f) {
                            // With fraction -0.7 from the example above, the magnitude 0.7 exceeds
                            // 0.5, so this branch decides and the lower bound is used only when
                            // snapForward is false.
                            !snapForward
                        } else if (Math.abs(pageOffset) >=
                            Math.abs(Math.min(pagerState.q.e0(N.O_2.a), pagerState.n() / 2.0f) / pagerState.n())
                        ) {
                            !snapForward
                        } else {
                            Math.abs(lowerBound) < Math.abs(offset)
                        }
                        if (useLower) {
                            offset = lowerBound
                        }
                    } else if (snappingItem != F.c_2.b) {
                        offset = if (snappingItem == F.c_2.c) lowerBound else 0.0f
                    }
                    offset
                }
            }
            6 -> {
                // Pointer input modifier bound to the interaction source, with a disposable cleanup effect
                return run {
                    // arg1 and arg3 are unused; the composer comes from arg2.
                    val controller = first as R.F0_2
                    val interactionSource = second as G.i_2
                    val composer = arg2 as n0.N_2
                    // Paired with the s(false) just before the modifier is returned.
                    composer.f0(-102778667)
                    var scope = composer.T()
                    if (scope === n0.n.b) {
                        // The coroutine scope is created once from EmptyCoroutineContext and kept
                        // in the slot, so every later call shares it.
                        scope = n0.I_2.g(EmptyCoroutineContext, composer)
                        composer.q0(scope)
                    }
                    val coroutineScope = scope as Bc.D_2
                    var state = composer.T()
                    if (state === n0.n.b) {
                        // The press state starts as null and lives in the slot for as long as this
                        // position is kept.
                        state = n0.P_2.r(null)
                        composer.q0(state)
                    }
                    val pressState = state as n0.m0_2
                    val updatedController = n0.P_2.y(controller, composer)
                    val sourceChanged = composer.j(interactionSource)
                    var disposable = composer.T()
                    // The disposable effect body is rebuilt only when interactionSource changes,
                    // and n0.I_2.b below is keyed by that same source.
                    if (sourceChanged || disposable === n0.n.b) {
                        disposable = L.v_2(12, pressState, interactionSource)
                        composer.q0(disposable)
                    }
                    n0.I_2.b(interactionSource, disposable as (Any?) -> Any?, composer)
                    // Non-short-circuit or makes e and both j checks run on every call, whatever
                    // the earlier ones return.
                    val changed = composer.e(coroutineScope) or composer.j(interactionSource) or
                        composer.j(updatedController)
                    var handler = composer.T()
                    if (changed || handler === n0.n.b) {
                        // The handler captures the shared scope, the press state, the source and
                        // the result of n0.P_2.y, and is rebuilt when any of the checked inputs
                        // changes.
                        handler = R.H0_2(coroutineScope, pressState, interactionSource, updatedController)
                        composer.q0(handler)
                    }
                    val modifier = Y0.U_2.a(E0.x_2.a, interactionSource, handler as PointerInputEventHandler)
                    composer.s(false)
                    modifier
                }
            }
            7 -> {
                // Button content: the given content, or the label as text with a test tag
                return run {
                    // A null content selects the label path below; otherwise the label is not read
                    // at all.
                    val content = second as ((Any?, Any?, Any?) -> Any?)?
                    val label = first as String
                    val rowScope = arg1 as I.v0_2
                    val composer = arg2 as n0.W_2
                    var flags = arg3 as Int
                    // When bits 6 of flags are both clear, 4 is added if j(rowScope) reports a
                    // change and 2 otherwise. For example, flags 16 with an unchanged scope
                    // becomes 18, which then meets the skip test below if H() is true.
                    if ((flags and 6) == 0) {
                        flags = flags or (if ((composer as n0.N_2).j(rowScope)) 4 else 2)
                    }
                    if ((flags and 0x13) == 18 && (composer as n0.N_2).H()) {
                        (composer as n0.N_2).Z()
                    } else if (content == null) {
                        val impl = composer as n0.N_2
                        impl.f0(-650132430)
                        // The tag is "txt_" followed by N_2.F applied to the label, so two buttons
                        // whose labels give the same F result share one tag.
                        val modifier = f1.l1_2.A(E0.x_2.a, "txt_" + app.util3.N_2.F(label))
                        val style = ThemeTypography.appTypography(app.suspend.G0_2.a, impl).buttonStyle
                        app.suspend.P2_2.b(
                            label, modifier, 0L, 0L, null, 0L, null, A1.y_2(A1.y_2.e), 0L, 0, false, 0, 0, null,
                            style, impl, 0, 0, 65020
                        )
                        impl.s(false)
                    } else {
                        val impl = composer as n0.N_2
                        impl.f0(-649886166)
                        // flags and 0xe keeps bits 2, 4 and 8 and drops bit 0; for example 0x13
                        // becomes 2.
                        content(rowScope, impl, flags and 0xe)
                        impl.s(false)
                    }
                    Unit
                }
            }
            8 -> {
                // List header showing the item count
                return run {
                    val state = first as ListUiState
                    val horizontalPadding = second as n0.m0_2
                    val composer = arg2 as n0.W_2
                    val flags = arg3 as Int
                    if ((flags and 0x11) == 16 && (composer as n0.N_2).H()) {
                        (composer as n0.N_2).Z()
                    } else {
                        // The horizontal padding is read from the b field of the state's current
                        // value on every call, so a change to that value moves the header.
                        val modifier = I.h_2.y(
                            I.h_2.w(I.y0.c(E0.x_2.a, 1.0f), (horizontalPadding.value as B1.h_2).b, 0.0f, 2),
                            0.0f, 24f, 0.0f, 4f, 5
                        )
                        // The cast throws ClassCastException unless the state is a
                        // LoadedListUiState, so this item may only be shown once loaded.
                        val count = (state as LoadedListUiState).count
                        // count is passed both as the quantity that selects the plural form and as
                        // its single format argument.
                        val text = h7.o_2.E(2131820554, count, arrayOf<Any?>(count), composer)
                        val theme = app.suspend.G0_2.a
                        app.suspend.P2_2.b(
                            text, modifier, ThemeColors.appColors(theme, composer).textSecondary, 0L, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, ThemeTypography.appTypography(theme, composer).titleStyle,
                            composer, 0, 0, 65528
                        )
                    }
                    Unit
                }
            }
            9 -> {
                // Section header showing the item count, followed by a spacer
                return run {
                    val state = first as DetailUiState
                    val horizontalPadding = second as n0.m0_2
                    val composer = arg2 as n0.W_2
                    val flags = arg3 as Int
                    if ((flags and 0x11) == 16 && (composer as n0.N_2).H()) {
                        (composer as n0.N_2).Z()
                    } else {
                        val modifier = E0.x_2.a
                        // Same padding read as the list header, taken from the captured state.
                        val padded = I.h_2.w(I.y0.c(modifier, 1.0f), (horizontalPadding.value as B1.h_2).b, 0.0f, 2)
                        val spacing = 8f
                        // spacing is used twice: as the fifth argument here and as the size of the
                        // spacer after the text.
                        val headerModifier = I.h_2.y(padded, 0.0f, 24f, 0.0f, spacing, 5)
                        // Throws ClassCastException unless the state is a LoadedDetailUiState.
                        val count = (state as LoadedDetailUiState).item.count
                        val text = h7.o_2.E(2131820550, count, arrayOf<Any?>(count), composer)
                        val theme = app.suspend.G0_2.a
                        app.suspend.P2_2.b(
                            text, headerModifier, ThemeColors.appColors(theme, composer).textSecondary, 0L, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null,
                            ThemeTypography.appTypography(theme, composer).headerStyle, composer, 0, 0, 65528
                        )
                        I.h_2.c(I.y0.e(modifier, spacing), composer)
                    }
                    Unit
                }
            }
            10 -> {
                // Forwards an action together with the loaded item's id
                return run {
                    val onAction = first as (Any?, Any?, Any?) -> Any?
                    val state = second as DetailUiState
                    val action = arg1 as String
                    val flag = arg3 as Boolean
                    // arg2 is ignored; the loaded item's id is inserted between the action and the
                    // flag, and the cast fails unless the state is loaded.
                    onAction(action, (state as LoadedDetailUiState).item.id, flag)
                    Unit
                }
            }
            11 -> {
                // Logs the discussion click and opens the matching threads screen
                return run {
                    val viewModel = first as DiscussionTopicsViewModel
                    val fragmentManager = second as androidx.fragment.app.c0_2
                    val action = arg1 as String
                    val data = arg2 as String
                    val title = arg3 as String
                    // Matching uses exact strings, so any other action value logs nothing but
                    // still navigates below; only "Topic" adds data as the topic id.
                    when (action) {
                        "All posts" -> viewModel.logEvent(DiscussionEvent.DISCUSSION_ALL_POSTS_CLICKED, emptyMap())
                        "Topic" -> viewModel.logEvent(
                            DiscussionEvent.DISCUSSION_TOPIC_CLICKED,
                            buildMap { put(DiscussionKey.TOPIC_ID.key, data) }
                        )
                        "Following" -> viewModel.logEvent(
                            DiscussionEvent.DISCUSSION_FOLLOWING_POSTS_CLICKED,
                            emptyMap()
                        )
                    }
                    // Navigation runs for every action, passing the view model's courseId, data
                    // from arg2 and title from arg3.
                    viewModel.router.navigateToThreads(
                        fragmentManager, action, viewModel.courseId, data, title, ViewType.FULL_CONTENT
                    )
                    Unit
                }
            }
            12 -> {
                // Magnifier modifier whose center follows the given position through an animation
                return run {
                    // arg1 and arg3 are unused; the composer comes from arg2.
                    val magnifier = first as (() -> Any?) -> Any?
                    val center = second as () -> Any?
                    val composer = arg2 as n0.N_2
                    // Paired with the s(false) just before the modifier is returned.
                    composer.f0(759876635)
                    var derived = composer.T()
                    if (derived === n0.n.b) {
                        // The derived state is built from the captured center lambda only on the
                        // first call and then kept.
                        derived = n0.P_2.j(center)
                        composer.q0(derived)
                    }
                    val targetState = derived as n0.y1_2
                    var remembered = composer.T()
                    if (remembered === n0.n.b) {
                        val initial = (targetState.value as K0.e_2).a
                        // The animatable starts at the target's current a value, so the first
                        // frame shows no movement.
                        remembered = A.c_2(K0.e_2(initial), c0.J_2.b, K0.e_2(c0.J_2.c), 8)
                        composer.q0(remembered)
                    }
                    val animatable = remembered as A.c_2
                    val animatableChanged = composer.e(animatable)
                    var effect = composer.T()
                    // The effect is rebuilt when the animatable changes and run keyed by Unit; it
                    // is given both the target state and the animatable.
                    if (animatableChanged || effect === n0.n.b) {
                        effect = Ae.n(targetState, animatable, null, 27)
                        composer.q0(effect)
                    }
                    n0.I_2.e(Unit, composer, effect as suspend Bc.D_2.() -> Unit)
                    val animatedValue = animatable.c
                    val valueChanged = composer.j(animatedValue)
                    var position = composer.T()
                    // A new position lambda is made whenever the animated value differs from the
                    // one seen last, and passed to magnifier, whose result is cast to E0.x_2.
                    if (valueChanged || position === n0.n.b) {
                        position = c0.I_2(animatedValue, 0)
                        composer.q0(position)
                    }
                    val modifier = magnifier(position as () -> Any?) as E0.x_2
                    composer.s(false)
                    modifier
                }
            }
            13 -> {
                // Lazy list item: summary section
                return run {
                    val state = first as DashboardUiState
                    val onClick = second as (Any?) -> Any?
                    val composer = arg2 as n0.N_2
                    val flags = arg3 as Int
                    // Same W skip test as kind 1; on skip only Z() runs.
                    if (composer.W(flags and 1, (flags and 0x11) != 16)) {
                        ProgressIndicators.summarySection(
                            I.h_2.y(E0.x_2.a, 0.0f, 24f, 0.0f, 0.0f, 13), state.content, onClick, composer, 6
                        )
                    } else {
                        composer.Z()
                    }
                    Unit
                }
            }
            14 -> {
                // Lazy list item: completed courses section
                return run {
                    val courses = first as List<*>
                    val onClick = second as (Any?) -> Any?
                    val composer = arg2 as n0.N_2
                    val flags = arg3 as Int
                    if (composer.W(flags and 1, (flags and 0x11) != 16)) {
                        // The section always uses CourseStatus.COMPLETED, whatever the captured
                        // list holds.
                        ProgressIndicators.coursesSection(CourseStatus.COMPLETED, courses, onClick, composer, 6)
                    } else {
                        composer.Z()
                    }
                    Unit
                }
            }
            15 -> {
                // Animated visibility content: course card
                return run {
                    val course = first as CourseEntry
                    val onClick = second as (Any?) -> Any?
                    CourseCards.courseCard(null, course, onClick, arg2 as n0.W_2, 64)
                    Unit
                }
            }
            16 -> {
                // Dropdown menu with one item per menu option
                return run {
                    val onSelect = first as (Any?) -> Any?
                    val menuState = second as n0.m0_2
                    val composer = arg2 as n0.W_2
                    val flags = arg3 as Int
                    if ((flags and 0x11) == 16 && (composer as n0.N_2).H()) {
                        (composer as n0.N_2).Z()
                    } else {
                        // One item per MenuOption entry, in declaration order.
                        for (option in MenuOption.entries) {
                            val itemModifier = C.t_2.e(
                                E0.x_2.a,
                                ThemeColors.appColors(app.suspend.G0_2.a, composer).materialColors.h(),
                                L0.x0_2.a
                            )
                            val impl = composer as n0.N_2
                            // Non-short-circuit or runs both checks; the ordinal check rebuilds
                            // the callback when the option at this loop position differs from the
                            // last call.
                            val changed = impl.j(onSelect) or impl.b(option.ordinal)
                            var onClick = impl.T()
                            if (changed || onClick === n0.n.b) {
                                // The callback captures onSelect, the option and the menu state,
                                // so a selection can reach both.
                                onClick = E.h_2(onSelect, option, menuState, 16)
                                impl.q0(onClick)
                            }
                            // The item's content comes from x0.n.e, built around Bc.m_2 for the
                            // same option.
                            app.suspend.B_2.b(
                                onClick as () -> Unit, itemModifier, false, null,
                                x0.n.e(-93424947, Bc.m_2(option, 16), impl), impl, 196608
                            )
                        }
                    }
                    Unit
                }
            }
            17 -> {
                // Handles in-app purchase actions of the upgrade flow
                return run {
                    val viewModel = first as UpgradeViewModel
                    val fragmentManager = second as androidx.fragment.app.c0_2
                    val action = arg1 as IapAction
                    val courseContext = arg2 as IapCourseContext?
                    val purchaseManager = arg3 as PurchaseManager?
                    val flowState = viewModel.iapFlow
                    when (action) {
                        IapAction.ACTION_USER_INITIATED -> {
                            // With a null course context nothing happens: no dialog is shown and
                            // no event is logged.
                            if (courseContext != null) {
                                val data = h7.o_2.S(
                                    courseContext, IapFlow.USER_INITIATED, IapScreen.COURSE_ENROLLMENT.screen
                                )
                                // Both dialog paths use the same "IAPDialogFragment" tag.
                                IapDialog.newInstance(data).show(fragmentManager, "IAPDialogFragment")
                                viewModel.logUpgradeEvent(courseContext.course.id, UpgradeSource.UPGRADE_VALUE_PROP, null)
                            }
                        }
                        IapAction.ACTION_REFRESH, IapAction.ACTION_COMPLETION -> {
                            // The stored flow data is changed in place to SILENT with the
                            // enrollment screen name before the dialog shows it; finishIapFlow
                            // runs even when there is no data.
                            val data = flowState.data as IapData?
                            if (data != null) {
                                data.flowType = IapFlow.SILENT
                                data.screenName = IapScreen.COURSE_ENROLLMENT.screen
                                IapDialog.newInstance(data).show(fragmentManager, "IAPDialogFragment")
                            }
                            viewModel.finishIapFlow()
                        }
                        IapAction.ACTION_UNFULFILLED -> {
                            // A new block is launched only while checkingUnfulfilled is false, so
                            // a second request during a check does nothing.
                            if (!viewModel.checkingUnfulfilled) {
                                Bc.H_2.z(
                                    androidx.lifecycle.o0_2.a(viewModel), Ic.f_2.c, null,
                                    UnfulfilledBlock(viewModel, null), 2
                                )
                            }
                        }
                        IapAction.ACTION_CLOSE -> viewModel.finishIapFlow()
                        IapAction.ACTION_ERROR_CLOSE -> {
                            // onErrorClosed runs before the flow is finished.
                            flowState.onErrorClosed()
                            viewModel.finishIapFlow()
                        }
                        IapAction.ACTION_GET_HELP -> {
                            // Help is opened only when a purchase manager is given; the flow is
                            // finished either way.
                            if (purchaseManager != null) {
                                val message = purchaseManager.errorMessage()
                                viewModel.helpLauncher.openHelp(viewModel.context, message)
                                flowState.onHelpOpened()
                            }
                            viewModel.finishIapFlow()
                        }
                        else -> {}
                    }
                    Unit
                }
            }
            else -> {
                // Applies the resolved typeface of a span style to a text range
                return run {
                    // Any kind outside 0 to 17, including negative values, lands here.
                    val spannable = first as Spannable
                    val resolveTypeface = second as K.j_2
                    val spanStyle = arg1 as app.convert.K_2
                    val start = arg2 as Int
                    val end = arg3 as Int
                    val fontFamily = spanStyle.f
                    // A null weight becomes t1.E_2.i, a null style falls back to 0, and a null
                    // synthesis falls back to t1.A_2.e before resolution.
                    val fontWeight = spanStyle.c ?: t1.E_2.i
                    val fontStyle = t1.y_2(spanStyle.d?.a ?: 0)
                    val fontSynthesis = spanStyle.e?.a ?: t1.A_2.e
                    val typeface =
                        resolveTypeface.c(fontFamily, fontWeight, fontStyle, t1.A_2(fontSynthesis)) as Typeface
                    // The span covers arg2 to arg3 as given, with no range check.
                    spannable.setSpan(s1.b_2(typeface, 1), start, end, 33)
                    Unit
                }
            }
        }
    }
}
