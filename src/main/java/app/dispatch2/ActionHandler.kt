/*
 * Routes a single-argument invocation to one of the numbered branches 0 to 28, or to a default
 * branch, selected by the integer kind fixed at construction. The values captured in first and
 * second are passed along with the argument. Each branch casts first, second and the argument to
 * the types it expects, so a kind paired with the wrong captured objects fails with a
 * ClassCastException on its first call. Most branches perform side effects and then return Q_2.a.
 * These include updating view-model state, placing layout children, inserting database rows,
 * registering actions and opening a fragment. Kinds 0, 3, 4, 12, 19 and the default branch return
 * a newly built object instead.
 */
package app.dispatch2

import I.M0_2
import M.m0_2
import M.s0_2
import R.S0_2
import R.T0_2
import R.V0_2
import R.l0_2
import R.n0_2
import R.t0_2
import android.view.View
import androidx.fragment.app.c0_2
import androidx.lifecycle.o0_2
import bc.Q_2
import c1.k0_2
import app.suspend.Y0_2
import app.suspend.Z0_2
import app.suspend.a1
import ui.layout.L_2
import app.semantics.K1_2
import app.semantics.f1_2
import kotlin.math.min
import n0.o1_2
import org.galralix.core.data.model.room.CourseEnrollmentDetailsEntity
import org.galralix.core.data.model.room.CourseStructureEntity
import app.util3.M_2

/**
 * Runs one of several lambda bodies, chosen by [kind], on the invoked argument.
 * [first] and [second] hold the values captured by that body.
 */
class ActionHandler(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : pc.c_2<Any?, Any?> {

    /**
     * Fixes kind at 13, whose branch reads first as the p1.g_2 and second as the R.m0_2; the owner
     * parameter is accepted but not stored.
     */
    constructor(owner: T0_2, first: p1.g_2<*>, second: R.m0_2) : this(13, first, second)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(memberValue: Any?): Any? {
        when (kind) {
      0 -> {
            val lambda = first as LineProvider
            val composer = second as LineMeasurer
            val changed = memberValue as Int
            val totalCapacity = lambda.spanLayout.capacity
            // Asks the span layout how many spans the given index covers and takes items from 0 up
            // to that count. It then passes the index, that item list, a start of 0, the count and
            // the measurer's current constraints to measure.
            val targetCount = lambda.spanLayout.spanCount(changed)
            val nodesToRemove = lambda.items(0, targetCount)
            return composer.measure(changed, nodesToRemove, 0, targetCount, composer.constraints)
        }
      1 -> {
            val outerLambda = first as pc.e_2<Me.b_2, Any?, *>
            val screenState = second as Me.g_2
            val dateState = memberValue as Me.b_2
            // Passes the argument together with the a field of the screen state, which must be an
            // Me.h_2 at runtime even though it is typed as Me.g_2 here.
            outerLambda.invoke(dateState, (screenState as Me.h_2).a)
            return Q_2.a
        }
      2 -> {
            val lensCallback = first as M.e_2
            val attachScope = second as M.f_2
            val keepAliveRegistry = memberValue as n1.f_2
            // Each held reference is released before being set to null, so a repeated invocation
            // finds both null and does nothing; the argument itself is never read.
            lensCallback.p?.b()
            lensCallback.p = null
            attachScope.c?.H(Q_2.a)
            attachScope.c = null
            return Q_2.a
        }
      3 -> {
            val mvib = first as m0_2
            val newState = second
            val scope = memberValue as n0.G_2
            // The captured state is pushed into mvib.d before the A.T_2 of kind 5 is built around
            // the same pair and returned.
            mvib.d.i(newState)
            return A.T_2(5, mvib, newState)
        }
      4 -> {
            val provider = first as B0.j_2
            val args = second as B0.f_2
            val permissions = memberValue as Map<*, *>
            // The permissions map from the argument is passed between the provider and the args to
            // build the returned m0_2.
            return m0_2(provider, permissions, args)
        }
      5 -> {
            val mfViewModel = first as webpage.WebPageFragment
            val mapViewModel = second as n0.m0_2<Any?>
            val action = memberValue as webview.WebViewAction
            when (action) {
                webview.WebViewAction.WEB_PAGE_LOADED -> {
                    val state = mfViewModel.viewModel
                    state.uiState.h(webview.WebViewState.Loaded)
                }
                webview.WebViewAction.WEB_PAGE_ERROR -> {
                    val state = mfViewModel.viewModel
                    // The error type depends on connectivity at the moment of failure: offline
                    // gives CONNECTION_ERROR, and online gives UNKNOWN_ERROR.
                    val errorState = webview.WebViewErrorState(
                        if (state.networkConnection.isOnline()) errors.ErrorType.UNKNOWN_ERROR else errors.ErrorType.CONNECTION_ERROR
                    )
                    val confirm = state.uiState
                    // The error state goes through i with a null first argument, while the Loaded
                    // and Loading states go through h.
                    confirm.i(null, errorState)
                }
                webview.WebViewAction.RELOAD_WEB_PAGE -> {
                    val state = mfViewModel.viewModel
                    // Reloading first publishes the current online flag to the captured state and
                    // only then switches the UI state to Loading.
                    mapViewModel.setValue(state.networkConnection.isOnline())
                    mfViewModel.viewModel.uiState.h(webview.WebViewState.Loading)
                }
            }
            return Q_2.a
        }
      6 -> {
            val outerLambda = first as pc.e_2<Any?, Any?, *>
            val memberState = second as Ha.e_2
            val viewModelMember = memberValue as s0_2
            // Passes the argument's a field and the b of memberState.p(); both are read at
            // invocation time, not at capture.
            outerLambda.invoke(viewModelMember.a, memberState.p().b)
            return Q_2.a
        }
      7 -> {
            val mainViewModel = first as n0.m0_2<Any?>
            val tabStates = second as ArrayList<*>
            val mutableMap = memberValue as k0_2.a_2
            val updater = N.x_2(0, tabStates)
            // The b flag on the map is true only while the updater runs and is set back to false
            // afterwards.
            mutableMap.b = true
            updater.invoke(mutableMap)
            mutableMap.b = false
            mainViewModel.getValue()
            return Q_2.a
        }
      8 -> {
            val composableView = first as webcontent.WebContentFragment
            val viewModel = second as n0.m0_2<Any?>
            val action = memberValue as webview.WebViewAction
            when (action) {
                webview.WebViewAction.WEB_PAGE_LOADED -> {
                    val state = composableView.viewModel
                    state.setLoading(false)
                }
                webview.WebViewAction.WEB_PAGE_ERROR -> {
                    val state = composableView.viewModel
                    // On error, a WebContentTask is launched in the view model's o0_2 scope;
                    // loading is not cleared here, unlike the loaded case.
                    Bc.H_2.z(o0_2.a(state), null, null, webcontent.WebContentTask(state, null, 1), 3)
                }
                webview.WebViewAction.RELOAD_WEB_PAGE -> {
                    val states = composableView.viewModel.networkConnection
                    viewModel.setValue(states.isOnline())
                    composableView.viewModel.setLoading(true)
                }
            }
            return Q_2.a
        }
      9 -> {
            val top1 = first as M_2
            val top2 = second as pc.c_2<M_2, *>
            val top3 = memberValue as M_2
            // The callback fires only when the new value differs from the captured one by equals,
            // so passing an equal M_2 is a no-op.
            if (top1 != top3) {
                top2.invoke(top3)
            }
            return Q_2.a
        }
      10 -> {
            val screenshotAsset = first as l0_2
            val anchor = second as L0.z_2
            val coords = memberValue as L_2
            coords.a()
            // Scrolling is requested when either boolean state s or t is true; both states are
            // read again on each call.
            val shouldScroll = screenshotAsset.s.getValue() as Boolean ||
                screenshotAsset.t.getValue() as Boolean
            if (shouldScroll) {
                N0.f_2.z0(coords, anchor, 0L, 0L, 0.0f, null, 126)
            }
            return Q_2.a
        }
      11 -> {
            val raw = first as List<*>
            val density = second as n0_2
            val mutableMap = memberValue as k0_2.a_2
            // V0_2.h may return null, in which case nothing is placed. Each entry pairs a
            // placeable with an optional position supplier, and a missing supplier places the
            // child at packed position 0L.
            val processed = V0_2.h(raw, density.a)
            if (processed != null) {
                for (i in 0 until processed.size) {
                    val entry = processed[i] as bc.t_2<*, *>
                    val placeable = entry.b as k0_2
                    val coords = entry.c as pc.a_2<*>?
                    val coordsValue = if (coords != null) (coords.invoke() as B1.o_2).a else 0L
                    k0_2.a_2.h(mutableMap, placeable, coordsValue)
                }
            }
            return Q_2.a
        }
      12 -> {
            val channelViewModel = first as n0.m0_2<Any?>
            val state = second as G.i_2
            val eventChannel = memberValue as n0.G_2
            // The argument is not read; the returned A.T_2 of kind 6 wraps the captured state
            // holder and state.
            return A.T_2(6, channelViewModel, state)
        }
      13 -> {
            val measureBlock = first as p1.g_2<*>
            val density = (second as R.m0_2).b
            val size = memberValue as t0_2
            val data = measureBlock.a as p1.q_2
            val inner = data.a()
            // base is the a field of the first data.a() result and starts the merge chain; when it
            // is null, the chain starts from the first enabled field instead.
            val base: app.convert.K_2? = inner?.a
            var preferred: app.convert.K_2? = null
            // Bits 1, 2 and 4 of density.h() enable the b, c and d fields of data.a(), which is
            // read again for each enabled bit. With h() equal to 5 and a non-null base, the chain
            // is base.c(b), then .c(null), then .c(d).
            if (density.h() and 1 != 0) {
                val value = data.a()
                if (value != null) {
                    preferred = value.b
                }
            }
            if (base != null) {
                preferred = base.c(preferred)
            }
            var maxPreferred: app.convert.K_2? = null
            if (density.h() and 2 != 0) {
                val value = data.a()
                if (value != null) {
                    maxPreferred = value.c
                }
            }
            if (preferred != null) {
                maxPreferred = preferred.c(maxPreferred)
            }
            var pressed: app.convert.K_2? = null
            if (density.h() and 4 != 0) {
                val value = data.a()
                if (value != null) {
                    pressed = value.d
                }
            }
            // When no earlier piece exists, d alone becomes the target, or null if bit 4 is clear.
            val targetSize = if (maxPreferred != null) maxPreferred.c(pressed) else pressed
            val ref = kotlin.jvm.internal.E_2()
            val next = A.a_2(ref, measureBlock, targetSize)
            // The object from A.a_2 is merged onto size.a and the result is stored in size.b,
            // while size.a itself is left as it was.
            size.b = size.a.c(next)
            return Q_2.a
        }
      14 -> {
            val currentSize = first as T0_2
            val boxWithConstraintsState = second as p1.g_2<*>
            val delegate = memberValue as L0.A0_2
            val sizeRef = currentSize.b
            val trackedState = currentSize.a
            val trackedValue = trackedState.getValue() as p1.T_2?
            val trackedSize = trackedValue?.a
            val currentMeasured = if (trackedValue == null || trackedSize == null) {
                null
            } else {
                trackedSize.a
            }
            var scrollTarget: L0.l_2? = null
            // Work happens only when currentSize.b equals the size measured by the tracked state;
            // a null tracked value makes currentMeasured null, and that compares equal to a null
            // sizeRef.
            if (sizeRef == currentMeasured) {
                val trackedValue = trackedState.getValue() as p1.T_2?
                if (trackedValue != null) {
                    val trackedSize = trackedValue.b
                    // T0_2.c may return null, in which case no scroll target is produced and the
                    // delegate is left untouched.
                    val visibleRange = T0_2.c(boxWithConstraintsState, trackedValue)
                    if (visibleRange != null) {
                        val middle = visibleRange.c
                        val start = visibleRange.b
                        val target = trackedValue.h(start, middle)
                        scrollTarget = target
                        val before = trackedValue.b(start)
                        val last = middle - 1
                        val after = trackedValue.b(last)
                        // When the first and last items of the range (start and middle - 1) report
                        // the same d value, the main offset is the smaller of their a fields, so
                        // 40f and 12f give 12f; otherwise it is 0f.
                        val mainAxisOffset = if (trackedSize.d(start) == trackedSize.d(last)) {
                            min(after.a, before.a)
                        } else {
                            0f
                        }
                        val crossAxisOffset = before.b
                        val packedMainAndCross =
                            (mainAxisOffset.toRawBits().toLong() shl 32) or
                                (crossAxisOffset.toRawBits().toLong() and 0xffffffffL)
                        // Flips the sign bit of both packed coordinates.
                        val packedScrollPosition = packedMainAndCross xor 0x8000000080000000UL.toLong()
                        // The main offset's float bits occupy the high 32 bits and the cross
                        // offset's the low 32. Flipping both sign bits negates the pair, so (12f,
                        // 30f) is handed over as (-12f, -30f).
                        target.i(packedScrollPosition)
                    }
                }
            }
            val scrollRect = scrollTarget?.let { S0_2(it) }
            if (scrollRect != null) {
                // A rectangle is passed to the delegate, followed by e(true), only when a target
                // was found.
                delegate.k(scrollRect)
                delegate.e(true)
            }
            return Q_2.a
        }
      15 -> {
            val previousPositions = first as List<*>?
            val newPositions = second as List<*>?
            val compositeState = memberValue as k0_2.a_2
            // Previous positions are placed first, and each must carry a non-null B1.o_2. New
            // positions follow, and a null position supplier there defaults to 0L. Either list may
            // be null and is then skipped.
            if (previousPositions != null) {
                for (i in previousPositions.indices) {
                    val entry = previousPositions[i] as bc.t_2<*, *>
                    k0_2.a_2.h(compositeState, entry.b as k0_2, (entry.c as B1.o_2).a)
                }
            }
            if (newPositions != null) {
                for (i in newPositions.indices) {
                    val entry = newPositions[i] as bc.t_2<*, *>
                    val placeable = entry.b as k0_2
                    val coords = entry.c as pc.a_2<*>?
                    val coordsValue = if (coords != null) (coords.invoke() as B1.o_2).a else 0L
                    k0_2.a_2.h(compositeState, placeable, coordsValue)
                }
            }
            return Q_2.a
        }
      16 -> {
            val resource = first as K1_2?
            val action = second as pc.a_2<*>
            // A present resource must be an f1_2, and its a() runs before the action; the action
            // runs in every case.
            if (resource != null) {
                (resource as f1_2).a()
            }
            action.invoke()
            return Q_2.a
        }
      17 -> {
            val resourceUri = first as String
            val confirm = second as pc.c_2<String, *>
            val memberUri = memberValue as String
            // Uses the same change-only rule as kind 9, comparing the strings by content.
            if (memberUri != resourceUri) {
                confirm.invoke(memberUri)
            }
            return Q_2.a
        }
      18 -> {
            val resourceUri = first as p1.i_2
            val uriHandler = second as f1.l0_2
            val index = memberValue as Int
            // Queries b with the index as both bounds and the tag "URL". When F_2.D yields null,
            // nothing is opened; otherwise the a value is handed to the handler as a string.
            val text = app.dispatch5.F_2.D(resourceUri.b(index, index, "URL")) as p1.g_2<*>?
            if (text != null) {
                uriHandler.a(text.a as String)
            }
            return Q_2.a
        }
      19 -> {
            val webView = first as View
            val viewModel = second as n0.m0_2<Any?>
            val onCreateWindowListener = Te.Q_2(webView, viewModel)
            // A new listener is added to the view tree observer on every call; the returned A.T_2
            // of kind 8 holds the view and that same listener.
            webView.getViewTreeObserver().addOnGlobalLayoutListener(onCreateWindowListener)
            return A.T_2(8, webView, onCreateWindowListener)
        }
      20 -> {
            val oldState = first as J0.m_2
            val onClick = second as pc.a_2<*>
            // The static a is applied to the captured state before the click callback runs.
            J0.m_2.a(oldState)
            onClick.invoke()
            return Q_2.a
        }
      21 -> {
            val matrix = first as pc.c_2<Zd.c_2, *>
            val shaderBrush = second as ve.d_2
            val state = memberValue as String
            // Builds a Zd.c_2 from the argument and shaderBrush.b, so the brush's b is read at
            // call time.
            matrix.invoke(Zd.c_2(state, shaderBrush.b))
            return Q_2.a
        }
      22 -> {
            val courseSection = first as dao.CourseDaoImpl
            val course = second as Array<CourseStructureEntity>
            val outerArguments = memberValue as u4.a_2
            // Inserts the array captured at construction through the structure adapter, using the
            // invoking argument as the first parameter.
            courseSection.courseStructureAdapter.insert(outerArguments, course)
            return Q_2.a
        }
      23 -> {
            val outerArguments = first as dao.CourseDaoImpl
            val getCourseDetails = second as Array<CourseEnrollmentDetailsEntity>
            val courseStructure = memberValue as u4.a_2
            // Matches kind 22 but writes through the enrollment details adapter.
            outerArguments.enrollmentDetailsAdapter.insert(courseStructure, getCourseDetails)
            return Q_2.a
        }
      24 -> {
            val indicator = first as courses.CourseScreenViewModel
            val fm = second as c0_2
            val isPostingEnabled = memberValue as Boolean
            // The router must be an AppRouter at runtime or the cast fails before any fragment is
            // built.
            val courseRouter = indicator.router as org.galralix.app.AppRouter
            val courseId = indicator.courseId
            val createPostFragment = discussion.DiscussionFragment().apply {
                // The fragment receives courseId from the view model and the posting flag from the
                // argument, under the keys courseId and isPostingEnabled.
                arguments = Kf.e_2.C(
                    bc.t_2("courseId", courseId),
                    bc.t_2("isPostingEnabled", isPostingEnabled)
                )
            }
            courseRouter.showFragment(fm, createPostFragment)
            return Q_2.a
        }
      25 -> {
            val uriToString = first as String
            val updateCalendarOnCalendarProvider = second as pc.a_2<*>
            val uriToUpdateCalendar = memberValue as m1.H_2
            // Applies the captured string to the argument through D_2.e, then registers the
            // wrapped callback, built as Te.s_2 of kind 24, under m1.p_2.c.
            m1.D_2.e(uriToUpdateCalendar, uriToString)
            val uriToUpdateCalendarLambda = Te.s_2(24, updateCalendarOnCalendarProvider)
            uriToUpdateCalendar.a(m1.p_2.c, m1.a_2(null, uriToUpdateCalendarLambda))
            return Q_2.a
        }
      26 -> {
            val state = first as Y0_2
            val anchoredState = state.b
            val layoutCoordinates = second as Bc.D_2
            val coroutineScope = memberValue as m1.H_2
            // Returns early when state.c() is false, so none of the actions below are registered.
            if (!state.c()) return Q_2.a
            m1.D_2.a(coroutineScope, ag.g_2(state, layoutCoordinates, 2))
            val currentValue = anchoredState.g.getValue()
            val halfExpanded = Z0_2.HalfExpanded
            // When the current value is HalfExpanded, the variant 3 action is registered under u.
            // Otherwise the variant 4 action is registered under v, but only if HalfExpanded is
            // among the anchors, so a state with neither gets only the first action.
            if (currentValue == halfExpanded) {
                val expandAction = ag.g_2(state, layoutCoordinates, 3)
                coroutineScope.a(m1.p_2.u, m1.a_2(null, expandAction))
            } else if (anchoredState.d().a.containsKey(halfExpanded)) {
                val partialExpandAction = ag.g_2(state, layoutCoordinates, 4)
                coroutineScope.a(m1.p_2.v, m1.a_2(null, partialExpandAction))
            }
            return Q_2.a
        }
      27 -> {
            val delegate = first as a1
            val innerFunction = second as I.I_2
            val outerFunction = memberValue as M0_2
            // Combines the captured and invoking functions into an I.F_2 and stores it in
            // delegate.b, replacing any earlier value.
            val function = I.F_2(innerFunction, outerFunction)
            delegate.b.setValue(function)
            return Q_2.a
        }
      28 -> {
            val convertFromUri = first as pc.e_2<Any?, String, *>?
            val value = second as ve.d_2
            val uri = memberValue as String
            val setupProfileViewModel = convertFromUri
            // A null callback makes this a no-op; otherwise it receives value.b and the argument.
            if (setupProfileViewModel != null) {
                setupProfileViewModel.invoke(value.b, uri)
            }
            return Q_2.a
        }
      else -> {
            // Vertical offset: the sum of both float states, rounded; horizontal part is 0.
            val min = first as o1_2<*>
            val max = second as n0.m0_2<Any?>
            val minValue = (min.getValue() as Number).toFloat()
            // Both states are read on every call. Masking with 0xffffffff keeps only the low 32
            // bits of the converted sum, so a negative result keeps its bit pattern there while
            // the high half stays zero.
            val packed = (0L shl 32) or
                (rc.c_2.b((max.getValue() as Number).toFloat() + minValue).toLong() and 0xffffffffL)
            return B1.o_2(packed)
        }
    }
    }
}
