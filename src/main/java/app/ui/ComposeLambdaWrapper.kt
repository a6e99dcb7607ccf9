/*
 * Lets one class stand in for many different bodies behind the two-argument interface pc.e_2. The
 * constructor stores three captured values and an integer kind, and invoke switches on kind, casts
 * the captured values and both arguments to the types that body expects, and runs it. Most kinds
 * treat first as the composer and second as an Int of flag bits, then either forward to a named
 * view function or build nested layouts step by step; kind 1 takes a Float instead, and kind 5
 * takes a String with a LinkAuthority. Kinds 22 and 24 to 28 run in private helpers, and any other
 * kind falls through to a list-row body. Every path returns Q_2.a, and kind 1 is the only body
 * that assigns to a captured value directly.
 */
package app.ui

import android.content.Context
import android.view.View
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.platform.ComposeView
import org.galralix.actions.ActionViews
import org.galralix.app.AppRouter
import org.galralix.content.ContentBlockData
import org.galralix.content.ContentViews
import org.galralix.core.analytics.AnalyticsManager
import org.galralix.core.data.CourseData
import org.galralix.core.domain.ListItem
import org.galralix.core.domain.Section
import org.galralix.core.model.InfoCardData
import org.galralix.core.presentation.dialog.ExternalLinkDialogFragment
import org.galralix.core.ui.DialogConfig
import org.galralix.core.ui.ModifierExt
import org.galralix.core.ui.GalraLixComponents
import org.galralix.core.ui.SearchFieldSingletons
import org.galralix.core.ui.theme.ThemeColors
import org.galralix.core.ui.theme.ThemeShapes
import org.galralix.core.ui.theme.ThemeTypography
import org.galralix.dialog.DialogViewModel
import org.galralix.dialog.DialogViews
import course.model.Course
import org.galralix.discovery.presentation.DiscoveryAnalyticsEvent
import org.galralix.discovery.presentation.DiscoveryAnalyticsScreen
import org.galralix.discovery.presentation.info.CourseInfoFragment
import org.galralix.discovery.presentation.info.CourseInfoUIState
import org.galralix.discovery.presentation.info.CourseInfoViewModel
import org.galralix.discovery.presentation.info.EnrollCourseTask
import org.galralix.discovery.presentation.ui.DiscoveryViews
import org.galralix.discovery.presentation.ui.LinkAuthority
import org.galralix.list.ListItemViews
import org.galralix.menu.MenuContentLambdas
import org.galralix.menu.MenuOptions
import org.galralix.picker.PickerOption
import org.galralix.picker.PickerState
import org.galralix.picker.PickerViews
import org.galralix.section.SectionViews
import org.galralix.settings.SettingsItem
import org.galralix.settings.SettingsViews
import org.galralix.sheet.SheetLambdas
import org.galralix.sheet.SheetSingletons
import org.galralix.state.ContentError
import org.galralix.state.ContentState
import org.galralix.state.StateActionLambdas
import org.galralix.state.StateCallbackLambdas
import org.galralix.state.StateLambdas

/**
 * Runs one of several composable or callback bodies, chosen by [kind],
 * over the three captured values.
 */
class ComposeLambdaWrapper(
    @JvmField val captured1: Any?,
    @JvmField val captured2: Any?,
    @JvmField val captured3: Any?,
    @JvmField val kind: Int
) : pc.e_2 {

    /**
     * Takes kind before the three captured values and forwards them into the primary constructor
     * in that constructor's order, so (f, k, a, b, c) yields captured1 = a, captured2 = b,
     * captured3 = c and kind = k.
     */
    constructor(flags: Int, kind: Int, captured1: Any?, captured2: Any?, captured3: Any?) :
        this(captured1, captured2, captured3, kind)

    /**
     * Each branch casts its values at call time, so a wrapper built with values that do not match
     * its kind only fails here, with ClassCastException, and not at construction. The arity is
     * fixed at two, so branches that need one argument ignore second.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            0 -> {
                val modifier = captured1 as E0.x_2
                val state = captured2 as D.g_2
                val content = captured3 as A.a_2
                val composer = first as n0.W_2
                val changed = second as Int
                // shouldRender is false only when the low two bits of changed equal 2: changed = 6
                // gives 6 and 3 = 2, so false, while changed = 7 gives 3 and stays true. W
                // receives that flag with the lowest bit of changed, and only a true result leads
                // to the D.t_2.b call; otherwise Z runs and nothing is forwarded. Kinds 12, 16,
                // 18, 19, 20 and renderStateContent open with the same test.
                val shouldRender = (changed and 3) != 2
                val composerImpl = composer as n0.N_2
                if (composerImpl.W(changed and 1, shouldRender)) {
                    D.t_2.b(modifier, state, content, composer, 0, 0)
                } else {
                    composerImpl.Z()
                }
                // Q_2.a is the fixed result for every kind, so callers get nothing back from
                // invoke.
                return Q_2.a
            }
            1 -> {
                // Kind 1 is not a composable body: first is a Float delta and second is unused.
                // consumedTotal.b holds the amount already consumed by earlier calls on this
                // wrapper, so only the remainder is passed on; a delta of 30 after 12 was consumed
                // sends 18 through d and then h.
                val consumedTotal = captured1 as kotlin.jvm.internal.F_2
                val scrollingLogic = captured2 as E.Z0_2
                val scrollScope = captured3 as E.X0_2
                val delta = first as Float
                val offset = scrollingLogic.h(scrollingLogic.d(delta - consumedTotal.b))
                val source = X0.l_2.b
                val logic = scrollScope.a
                // The amount reported back by logic.c is converted with g and then d before it is
                // added to the total, so the next call subtracts it. Because the total lives in a
                // captured object, each independent run of calls needs its own accumulator.
                val consumed = scrollingLogic.d(scrollingLogic.g(logic.c(logic.k, offset, source)))
                consumedTotal.b += consumed
                return Q_2.a
            }
            2 -> {
                val title = captured1 as String
                val subtitle = captured2 as String
                val onClick = captured3 as pc.a_2
                val composer = first as n0.W_2
                // Kinds 2, 4, 8, 9, 13, 14, 15, 17, 21 and 23, the helpers for 24, 25 and 27, and
                // the default branch pass the captured values and the composer straight to one
                // named view function and ignore second. The last argument is n0.P_2.D applied to
                // a constant that differs by target, such as 1 here, 9 for the picker and 385 for
                // kind 8.
                qb.B_2.f(title, subtitle, onClick, composer, n0.P_2.D(1))
                return Q_2.a
            }
            3 -> {
                // Kind 3 builds a single card holding, from top to bottom, an icon, a title, a
                // description, a button that runs onLeave and an outlined button that runs
                // onCancel.
                val scrollState = captured1 as C.S0_2
                val onLeave = captured2 as pc.a_2
                val onCancel = captured3 as pc.a_2
                val composer = first as n0.W_2
                // When the low two bits of second equal 2 and H() returns true, only Z is called
                // and none of the card is built; in every other case the full body runs. Kinds 6,
                // 7, 10, 11, 22 and 28 open with this same guard.
                if (((second as Int) and 3) == 2 && (composer as n0.N_2).H()) {
                    composer.Z()
                } else {
                    val modifierCompanion = E0.x_2.a
                    // The card modifier is built from the inside out. The scroll state is applied
                    // through C.t_2.v and the 1.0f fraction through I.y0.c. Then come the material
                    // colour with cardShape through C.t_2.e, a clip to cardShape through I0.j_2.c
                    // and a 1f border in the cardBorder colour with the same shape, and padding is
                    // applied last. Changing cardShape in the theme therefore changes the fill,
                    // the clip and the border together.
                    val scrollableModifier = I.y0.c(C.t_2.v(modifierCompanion, scrollState), 1.0f)
                    val theme = app.suspend.G0_2.a
                    val clippedModifier = I0.j_2.c(
                        C.t_2.e(
                            scrollableModifier,
                            ThemeColors.appColors(theme, composer).material.b(),
                            ThemeShapes.appShapes(theme, composer).cardShape
                        ),
                        ThemeShapes.appShapes(theme, composer).cardShape
                    )
                    val borderedModifier = C.t_2.g(
                        clippedModifier,
                        1f,
                        ThemeColors.appColors(theme, composer).cardBorder,
                        ThemeShapes.appShapes(theme, composer).cardShape
                    )
                    // These two values are reused further down as spacer sizes: verticalSpacing
                    // separates the icon from the title, and horizontalPadding sits above the
                    // leave button, so changing either moves both the padding and that gap.
                    val verticalSpacing = 48f
                    val horizontalPadding = 40f
                    val paddedModifier = I.h_2.x(borderedModifier, horizontalPadding, verticalSpacing, horizontalPadding, 36)
                    val composerImpl = composer as n0.N_2
                    // T() is compared with n0.n.b, and a new C0.a_2(13) is built and passed to q0
                    // only when they match; otherwise the object T() returned is used as the
                    // semantics action. The same read, compare and store pattern guards every
                    // lambda created inside a body in this class.
                    var semanticsAction = composerImpl.T()
                    if (semanticsAction === n0.n.b) {
                        semanticsAction = C0.a_2(13)
                        composerImpl.q0(semanticsAction)
                    }
                    val semanticsModifier = m1.u_2.a(paddedModifier, false, semanticsAction as pc.c_2)
                    val alignment = E0.d_2.o
                    val columnPolicy = I.u_2.a(I.c_2.d, alignment, composerImpl, 48)
                    // The steps from here to the n0.P_2.A call with c_4 repeat in kinds 6, 7, 11,
                    // 12, 16, 19, 20 and renderStateContent. They take a key hash and the map from
                    // n(), pass the modifier through qb.B_2.G, require field b and call j0. They
                    // then call m(nodeFactory) when T is true or t0 otherwise, and finally apply
                    // the policy, map, key hash and modifier with the matching e1.h_2 setters.
                    // Keep this order when adding another layout.
                    val keyHash = n0.P_2.l(composerImpl)
                    val localMap = composerImpl.n()
                    val materialized = qb.B_2.G(semanticsModifier, composerImpl)
                    val nodeFactory = e1.h_2.b_4
                    // A null field b leads to n0.P_2.p() and then a thrown NullPointerException,
                    // so j0 is never reached without it.
                    if (composerImpl.b == null) {
                        n0.P_2.p()
                        throw NullPointerException()
                    }
                    composerImpl.j0()
                    if (composerImpl.T) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.t0()
                    }
                    n0.P_2.A(columnPolicy, composerImpl, e1.h_2.f_3)
                    n0.P_2.A(localMap, composerImpl, e1.h_2.e_3)
                    val setKeyHash = e1.h_2.i
                    // The key hash goes through l_2.p only when T is true or the value T() returns
                    // differs from keyHash; an unchanged hash leaves that step out.
                    if (composerImpl.T || composerImpl.T() != keyHash) {
                        android.support.v4.media.l_2.p(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    n0.P_2.A(materialized, composerImpl, e1.h_2.c_4)
                    val iconModifier = I.y0.k(modifierCompanion, 60f)
                    app.suspend.A0_2.a(
                        hc.b_2.D(2131231559, composerImpl),
                        null,
                        iconModifier,
                        ThemeColors.appColors(theme, composerImpl).material.g(),
                        composerImpl,
                        432,
                        0
                    )
                    // A spacer of verticalSpacing (48f) sits between the icon and the title; the
                    // spacers that follow use 12f and then horizontalPadding (40f).
                    I.h_2.c(I.y0.k(modifierCompanion, verticalSpacing), composerImpl)
                    // The title and the description share the centre alignment wrapped in A1.y_2
                    // and the textPrimary colour. They differ only in string resource, identifier
                    // literal and style: titleLarge for the title and bodyMedium for the
                    // description.
                    val titleModifier = f1.l1_2.A(modifierCompanion, "txt_leave_profile_title")
                    val title = h7.o_2.Q(2131952578, composerImpl)
                    val titleColor = ThemeColors.appColors(theme, composerImpl).textPrimary
                    val titleStyle = ThemeTypography.appTypography(theme, composerImpl).titleLarge
                    val centerAlign = A1.y_2.e
                    app.suspend.P2_2.b(
                        title, titleModifier, titleColor, 0L, null, 0L, null, A1.y_2(centerAlign), 0L, 0, false, 0, 0,
                        null, titleStyle, composerImpl, 48, 0, 65016
                    )
                    I.h_2.c(I.y0.k(modifierCompanion, 12f), composerImpl)
                    val descriptionModifier = f1.l1_2.A(modifierCompanion, "txt_leave_profile_description")
                    val description = h7.o_2.Q(2131952561, composerImpl)
                    val descriptionColor = ThemeColors.appColors(theme, composerImpl).textPrimary
                    val descriptionStyle = ThemeTypography.appTypography(theme, composerImpl).bodyMedium
                    app.suspend.P2_2.b(
                        description, descriptionModifier, descriptionColor, 0L, null, 0L, null, A1.y_2(centerAlign), 0L,
                        0, false, 0, 0, null, descriptionStyle, composerImpl, 48, 0, 65016
                    )
                    I.h_2.c(I.y0.k(modifierCompanion, horizontalPadding), composerImpl)
                    // The leave action comes first, then a 24f spacer built with I.y0.e rather
                    // than I.y0.k, then the outlined cancel action. Both buttons pass null as
                    // their first argument and read their labels from string resources.
                    GalraLixComponents.GalraLixButton(
                        null, h7.o_2.Q(2131952577, composerImpl), onLeave, false, 0L, 0L, null, composerImpl, 0, 121
                    )
                    I.h_2.c(I.y0.e(modifierCompanion, 24f), composerImpl)
                    GalraLixComponents.GalraLixOutlinedButton(
                        null, h7.o_2.Q(2131952576, composerImpl), onCancel, false, 0L, 0L, 0L, null, composerImpl, 0,
                        249
                    )
                    // This s(true) pairs with the j0 call above. Throughout this class, each j0 is
                    // matched by one s(true) after the calls it encloses, and each f0 by one
                    // s(false), with nested pairs closed in reverse order.
                    composerImpl.s(true)
                }
                return Q_2.a
            }
            4 -> {
                val pickerState = captured1 as PickerState
                val option = captured2 as PickerOption
                val onSelect = captured3 as pc.c_2
                val composer = first as n0.W_2
                PickerViews.PickerDialog(pickerState, option, onSelect, composer, n0.P_2.D(9))
                return Q_2.a
            }
            5 -> {
                // Kind 5 is a link handler, not a composable: first is the link parameter as a
                // String and second is its LinkAuthority. The captured fragment supplies the view
                // model and activity, the ComposeView supplies its context, and the state holder
                // supplies the current CourseInfoUIState for the enroll case.
                val fragment = captured1 as CourseInfoFragment
                val view: View = captured2 as ComposeView
                val uiState = captured3 as n0.m0_2
                val param = first as String
                val linkAuthority = second as LinkAuthority
                // Any LinkAuthority value other than the four listed falls into the empty else and
                // does nothing.
                when (linkAuthority) {
                    // PROGRAM_INFO and COURSE_INFO run identical steps and differ only in the
                    // analytics event. Params come from buildEventParams(event, param), the event
                    // is sent with logEvent, and navigateToInfo receives the activity's fragment
                    // manager, the param and the enum constant's name.
                    LinkAuthority.PROGRAM_INFO -> {
                        val viewModel = fragment.viewModel
                        val event = DiscoveryAnalyticsEvent.PROGRAM_INFO
                        val analytics = viewModel.analytics
                        val eventName = event.eventName
                        val params = CourseInfoViewModel.buildEventParams(event, param)
                        (analytics as AnalyticsManager).logEvent(eventName, params)
                        val infoViewModel = fragment.viewModel
                        val supportFragmentManager = fragment.requireActivity().supportFragmentManager
                        infoViewModel.navigateToInfo(supportFragmentManager, param, linkAuthority.name)
                    }
                    LinkAuthority.COURSE_INFO -> {
                        val viewModel = fragment.viewModel
                        val event = DiscoveryAnalyticsEvent.COURSE_INFO
                        val analytics = viewModel.analytics
                        val eventName = event.eventName
                        val params = CourseInfoViewModel.buildEventParams(event, param)
                        (analytics as AnalyticsManager).logEvent(eventName, params)
                        val infoViewModel = fragment.viewModel
                        val supportFragmentManager = fragment.requireActivity().supportFragmentManager
                        infoViewModel.navigateToInfo(supportFragmentManager, param, linkAuthority.name)
                    }
                    // EXTERNAL logs no event. It builds an ExternalLinkDialogFragment from a title
                    // string, a message string formatted with a second resource string, the param
                    // and the COURSE_INFO screen name. The dialog is shown only when the view has
                    // a context, fragment.activity is non-null and the activity is neither
                    // finishing nor destroyed.
                    LinkAuthority.EXTERNAL -> {
                        val context: Context? = view.context
                        if (context != null) {
                            val activity = fragment.activity
                            if (activity != null) {
                                val title = context.getString(2131951934)
                                val message = context.getString(2131951935, context.getString(2131952544))
                                val screenName = DiscoveryAnalyticsScreen.COURSE_INFO.screenName
                                val dialog = ExternalLinkDialogFragment.newInstance(title, message, param, screenName)
                                if (!activity.isFinishing && !activity.isDestroyed) {
                                    val supportFragmentManager = activity.supportFragmentManager
                                    // Showing is skipped once the fragment manager has saved its state.
                                    if (!supportFragmentManager.K()) {
                                        // The dialog is added under the simple name of
                                        // ExternalLinkDialogFragment as its tag.
                                        dialog.show(
                                            supportFragmentManager,
                                            ExternalLinkDialogFragment::class.simpleName
                                        )
                                    }
                                }
                            }
                        }
                    }
                    // ENROLL logs with logScreenEvent rather than logEvent, then branches on
                    // isEnrolled from the current UI state. Enrolled users are routed through
                    // AppRouter.navigateToEnrolledContent with the view model's own contentId and
                    // infoType, so param plays no part on that path. Otherwise an EnrollCourseTask
                    // carrying the view model and param is handed to Bc.H_2.z together with
                    // androidx.lifecycle.o0_2.a(infoViewModel).
                    LinkAuthority.ENROLL -> {
                        val viewModel = fragment.viewModel
                        val event = DiscoveryAnalyticsEvent.COURSE_ENROLL_CLICKED
                        val analytics = viewModel.analytics
                        val eventName = event.eventName
                        val params = CourseInfoViewModel.buildEventParams(event, param)
                        (analytics as AnalyticsManager).logScreenEvent(eventName, params)
                        val value = uiState.value as CourseInfoUIState?
                        if ((value as CourseInfoUIState.CourseInfo).isEnrolled) {
                            val infoViewModel = fragment.viewModel
                            val supportFragmentManager = fragment.requireActivity().supportFragmentManager
                            val contentId = fragment.viewModel.contentId
                            val infoType = fragment.viewModel.infoType
                            (infoViewModel.router as AppRouter).navigateToEnrolledContent(
                                supportFragmentManager,
                                contentId,
                                infoType
                            )
                        } else {
                            val infoViewModel = fragment.viewModel
                            Bc.H_2.z(
                                androidx.lifecycle.o0_2.a(infoViewModel),
                                null,
                                null,
                                EnrollCourseTask(infoViewModel, param, null),
                                3
                            )
                        }
                    }
                    else -> {}
                }
                return Q_2.a
            }
            6 -> {
                // Kind 6 puts EnrolledCourseButtons inside a padded box only when the captured
                // state is an enrolled CourseInfo. For a state that is not enrolled, only f0 and
                // the shared s(false) run, with nothing between them.
                val uiState = captured1 as CourseInfoUIState?
                val onFirstAction = captured2 as pc.a_2
                val onSecondAction = captured3 as pc.a_2
                val composer = first as n0.W_2
                if (((second as Int) and 3) == 2 && (composer as n0.N_2).H()) {
                    composer.Z()
                } else {
                    val composerImpl: n0.N_2
                    // Each branch passes its own constant to f0, and both reach the shared
                    // s(false) below, which pairs with whichever f0 ran.
                    if ((uiState as CourseInfoUIState.CourseInfo).isEnrolled) {
                        composerImpl = composer as n0.N_2
                        composerImpl.f0(-1697420322)
                        val modifierCompanion = E0.x_2.a
                        val boxModifier = I.h_2.p(I.h_2.v(modifierCompanion, 16f, 32f))
                        val boxPolicy = I.o_2.d(E0.d_2.b, false)
                        val keyHash = n0.P_2.l(composerImpl)
                        val localMap = composerImpl.n()
                        val materialized = qb.B_2.G(boxModifier, composerImpl)
                        val nodeFactory = e1.h_2.b_4
                        if (composerImpl.b == null) {
                            n0.P_2.p()
                            throw NullPointerException()
                        }
                        composerImpl.j0()
                        if (composerImpl.T) {
                            composerImpl.m(nodeFactory)
                        } else {
                            composerImpl.t0()
                        }
                        n0.P_2.A(boxPolicy, composerImpl, e1.h_2.f_3)
                        n0.P_2.A(localMap, composerImpl, e1.h_2.e_3)
                        val setKeyHash = e1.h_2.i
                        if (composerImpl.T || composerImpl.T() != keyHash) {
                            android.support.v4.media.l_2.p(keyHash, composerImpl, keyHash, setKeyHash)
                        }
                        n0.P_2.A(materialized, composerImpl, e1.h_2.c_4)
                        // Both callbacks go to EnrolledCourseButtons in the order they were
                        // captured; s(true) then pairs with the box's j0 before the shared
                        // s(false) pairs with f0.
                        GalraLixComponents.EnrolledCourseButtons(onFirstAction, onSecondAction, composerImpl, 0)
                        composerImpl.s(true)
                    } else {
                        composerImpl = composer as n0.N_2
                        composerImpl.f0(-1710128152)
                    }
                    composerImpl.s(false)
                }
                return Q_2.a
            }
            7 -> {
                // Kind 7 builds a row of an image and a text column, spaced 16f apart by I.c_2.g,
                // with the column holding the course organisation and then the course name.
                val imageUrl = captured1 as String
                val imageWidth = captured2 as n0.m0_2
                val course = captured3 as Course
                val composer = first as n0.W_2
                if (((second as Int) and 3) == 2 && (composer as n0.N_2).H()) {
                    composer.Z()
                } else {
                    val modifierCompanion = E0.x_2.a
                    val fillMaxSize = I.y0.c
                    modifierCompanion.f(fillMaxSize)
                    val theme = app.suspend.G0_2.a
                    val rowModifier = C.t_2.e(
                        fillMaxSize,
                        ThemeColors.appColors(theme, composer).material.b(),
                        L0.x0_2.a
                    )
                    val arrangement = I.c_2.g(16f)
                    val rowPolicy = I.s0_2.a(arrangement, E0.d_2.l, composer, 54)
                    val keyHash = n0.P_2.l(composer)
                    val composerImpl = composer as n0.N_2
                    // Here field b is read into applier before the row starts, and the null check
                    // below uses that copy. The inner column later does no check of its own and
                    // reuses nodeFactory and the setters fetched for the row.
                    val applier = composerImpl.b
                    val localMap = composerImpl.n()
                    val materialized = qb.B_2.G(rowModifier, composer)
                    val nodeFactory = e1.h_2.b_4
                    if (applier == null) {
                        n0.P_2.p()
                        throw NullPointerException()
                    }
                    composerImpl.j0()
                    if (composerImpl.T) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.t0()
                    }
                    val setMeasurePolicy = e1.h_2.f_3
                    n0.P_2.A(rowPolicy, composer, setMeasurePolicy)
                    val setLocalMap = e1.h_2.e_3
                    n0.P_2.A(localMap, composer, setLocalMap)
                    val setKeyHash = e1.h_2.i
                    if (composerImpl.T || composerImpl.T() != keyHash) {
                        android.support.v4.media.l_2.p(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    val setModifier = e1.h_2.c_4
                    n0.P_2.A(materialized, composer, setModifier)
                    // The image request is built from the Context read through composerImpl.l with
                    // AndroidCompositionLocals_androidKt.b_4. imageUrl is stored in its field c,
                    // and the same drawable resource is passed to both b and c.
                    val requestBuilder = q5.g_2(composerImpl.l(AndroidCompositionLocals_androidKt.b_4) as Context)
                    requestBuilder.c = imageUrl
                    requestBuilder.b(2131231016)
                    requestBuilder.c(2131231016)
                    val request = requestBuilder.a()
                    val contentScale = c1.k_2.b
                    // The width comes from the current value in the imageWidth holder each time
                    // this body runs, while the height is fixed at imageHeight, 105f. The text
                    // column below reuses 105f, so both children of the row get the same height.
                    val imageModifier = I.y0.n(modifierCompanion, (imageWidth.value as B1.h_2).b)
                    val imageHeight = 105f
                    androidx.lifecycle.A0_2.c(
                        request,
                        null,
                        I0.j_2.c(
                            I.y0.e(imageModifier, imageHeight),
                            ThemeShapes.appShapes(theme, composer).courseImageShape
                        ),
                        contentScale,
                        composer,
                        1572912,
                        952
                    )
                    // The text column takes fraction 1.0f and the same 105f height. Its
                    // arrangement I.c_2.d and alignment E0.d_2.n match those used by kinds 16 and
                    // 19.
                    val columnModifier = I.y0.e(I.y0.c(modifierCompanion, 1.0f), imageHeight)
                    val columnPolicy = I.u_2.a(I.c_2.d, E0.d_2.n, composer, 0)
                    val columnKeyHash = n0.P_2.l(composer)
                    val columnLocalMap = composerImpl.n()
                    val columnMaterialized = qb.B_2.G(columnModifier, composer)
                    composerImpl.j0()
                    if (composerImpl.T) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.t0()
                    }
                    n0.P_2.A(columnPolicy, composer, setMeasurePolicy)
                    n0.P_2.A(columnLocalMap, composer, setLocalMap)
                    if (composerImpl.T || composerImpl.T() != columnKeyHash) {
                        android.support.v4.media.l_2.p(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                    }
                    n0.P_2.A(columnMaterialized, composer, setModifier)
                    // The organisation text gets 12f in one padding slot of I.h_2.y, and the title
                    // gets 8f in the same slot. Each text is given its own identifier literal.
                    val orgModifier = I.h_2.y(
                        f1.l1_2.A(modifierCompanion, "txt_course_org"),
                        0.0f,
                        12f,
                        0.0f,
                        0.0f,
                        13
                    )
                    app.suspend.P2_2.b(
                        course.org, orgModifier, ThemeColors.appColors(theme, composer).textSecondary, 0L, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, ThemeTypography.appTypography(theme, composer).labelMedium,
                        composer, 48, 0, 65528
                    )
                    val titleModifier = I.h_2.y(
                        I.y0.c(f1.l1_2.A(modifierCompanion, "txt_course_title"), 1.0f),
                        0.0f,
                        8f,
                        0.0f,
                        0.0f,
                        13
                    )
                    val courseName = course.name
                    val titleColor = ThemeColors.appColors(theme, composer).textPrimary
                    val titleStyle = ThemeTypography.appTypography(theme, composer).titleSmall
                    app.suspend.P2_2.b(
                        courseName, titleModifier, titleColor, 0L, null, 0L, null, null, 0L, A1.O_2.c, false, 3, 0,
                        null, titleStyle, composer, 48, 3120, 55288
                    )
                    // The first s(true) pairs with the inner column's j0 and the second with the
                    // row's j0, in reverse order of those calls; dropping either leaves the pairs
                    // unbalanced.
                    composerImpl.s(true)
                    composerImpl.s(true)
                }
                return Q_2.a
            }
            8 -> {
                val modifier = captured1 as E0.x_2
                val state = captured2 as c0.d0_2
                val content = captured3 as x0.g_2
                val composer = first as n0.W_2
                R.N_2.b(modifier, state, content, composer, n0.P_2.D(385))
                return Q_2.a
            }
            9 -> {
                val modifier = captured1 as E0.x_2
                val cardData = captured2 as InfoCardData
                val onClick = captured3 as pc.a_2
                val composer = first as n0.W_2
                GalraLixComponents.InfoCard(modifier, cardData, onClick, composer, n0.P_2.D(1))
                return Q_2.a
            }
            10 -> {
                // Kind 10 adds a clear control only while the text at textFieldValue.a.c is
                // non-empty. For an empty string only f0 and s(false) run, with nothing between
                // them.
                val textFieldValue = captured1 as app.util3.M_2
                val searchState = captured2 as n0.m0_2
                val onClear = captured3 as pc.a_2
                val composer = first as n0.W_2
                if (((second as Int) and 3) == 2 && (composer as n0.N_2).H()) {
                    composer.Z()
                } else {
                    val composerImpl: n0.N_2
                    if (textFieldValue.a.c.length > 0) {
                        composerImpl = composer as n0.N_2
                        composerImpl.f0(-483488140)
                        // Kotlin's or on Booleans does not short-circuit, so j is called on both
                        // searchState and onClear every time. The clear lambda
                        // StateActionLambdas(onClear, searchState, 5) is rebuilt when either call
                        // returns true or T() yields n0.n.b. Kinds 11 and 28 and the error branch
                        // of renderStateContent combine their checks the same way.
                        val inputsChanged = composerImpl.j(searchState) or composerImpl.j(onClear)
                        var clearAction = composerImpl.T()
                        if (inputsChanged || clearAction === n0.n.b) {
                            clearAction = StateActionLambdas(onClear, searchState, 5)
                            composerImpl.q0(clearAction)
                        }
                        // The clear control receives that lambda, no modifier, false and the
                        // shared SearchFieldSingletons.clearIcon.
                        d0.y0.a(clearAction as pc.a_2, null, false, SearchFieldSingletons.clearIcon, composerImpl, 24576, 14)
                    } else {
                        composerImpl = composer as n0.N_2
                        composerImpl.f0(-495305588)
                    }
                    composerImpl.s(false)
                }
                return Q_2.a
            }
            11 -> {
                // Kind 11 builds a full-width column, inset by ModifierExt.statusBarsInset,
                // holding a box whose modifier is the current value of headerModifierState. Inside
                // the box sit a centred title and a close control.
                val headerModifierState = captured1 as n0.m0_2
                val onClose = captured2 as pc.c_2
                val sheetState = captured3 as N.K_2
                val composer = first as n0.W_2
                if (((second as Int) and 3) == 2 && (composer as n0.N_2).H()) {
                    composer.Z()
                } else {
                    val modifierCompanion = E0.x_2.a
                    val columnModifier = ModifierExt.statusBarsInset(I.y0.c(modifierCompanion, 1.0f))
                    val alignment = E0.d_2.o
                    val columnPolicy = I.u_2.a(I.c_2.d, alignment, composer, 48)
                    val keyHash = n0.P_2.l(composer)
                    val composerImpl = composer as n0.N_2
                    val applier = composerImpl.b
                    val localMap = composerImpl.n()
                    val materialized = qb.B_2.G(columnModifier, composer)
                    val nodeFactory = e1.h_2.b_4
                    if (applier == null) {
                        n0.P_2.p()
                        throw NullPointerException()
                    }
                    composerImpl.j0()
                    if (composerImpl.T) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.t0()
                    }
                    val setMeasurePolicy = e1.h_2.f_3
                    n0.P_2.A(columnPolicy, composer, setMeasurePolicy)
                    val setLocalMap = e1.h_2.e_3
                    n0.P_2.A(localMap, composer, setLocalMap)
                    val setKeyHash = e1.h_2.i
                    if (composerImpl.T || composerImpl.T() != keyHash) {
                        android.support.v4.media.l_2.p(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    val setModifier = e1.h_2.c_4
                    n0.P_2.A(materialized, composer, setModifier)
                    // The box modifier is read from the state holder each time this body runs, so
                    // storing a new value there changes the box on a later run without needing a
                    // new wrapper.
                    val boxModifier = headerModifierState.value as E0.x_2
                    val boxPolicy = I.o_2.d(E0.d_2.g, false)
                    val boxKeyHash = n0.P_2.l(composer)
                    val boxLocalMap = composerImpl.n()
                    val boxMaterialized = qb.B_2.G(boxModifier, composer)
                    composerImpl.j0()
                    if (composerImpl.T) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.t0()
                    }
                    n0.P_2.A(boxPolicy, composer, setMeasurePolicy)
                    n0.P_2.A(boxLocalMap, composer, setLocalMap)
                    if (composerImpl.T || composerImpl.T() != boxKeyHash) {
                        android.support.v4.media.l_2.p(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                    }
                    n0.P_2.A(boxMaterialized, composer, setModifier)
                    val titleModifier = I.y0.c(f1.l1_2.A(modifierCompanion, "txt_screen_title"), 1.0f)
                    val title = h7.o_2.Q(2131952671, composer)
                    val centerAlign = A1.y_2.e
                    val theme = app.suspend.G0_2.a
                    val titleColor = ThemeColors.appColors(theme, composer).textPrimary
                    val titleStyle = ThemeTypography.appTypography(theme, composer).titleMedium
                    app.suspend.P2_2.b(
                        title, titleModifier, titleColor, 0L, null, 0L, null, A1.y_2(centerAlign), 0L, 0, false, 0, 0,
                        null, titleStyle, composer, 48, 0, 65016
                    )
                    val closeTagModifier = f1.l1_2.A(modifierCompanion, "ib_close")
                    // The close control is given the identifier ib_close and 16f in one padding
                    // slot of I.h_2.y. Its action, SheetLambdas(onClose, sheetState, 0), is
                    // rebuilt whenever j reports a change in onClose or sheetState.
                    val closeModifier = I.h_2.y(closeTagModifier, 0.0f, 0.0f, 16f, 0.0f, 11)
                    val inputsChanged = composerImpl.j(onClose) or composerImpl.j(sheetState)
                    var closeAction = composerImpl.T()
                    if (inputsChanged || closeAction === n0.n.b) {
                        closeAction = SheetLambdas(onClose, sheetState, 0)
                        composerImpl.q0(closeAction)
                    }
                    d0.y0.a(closeAction as pc.a_2, closeModifier, false, SheetSingletons.closeIcon, composer, 24624, 12)
                    // These pair with the box's j0 first and then with the column's j0.
                    composerImpl.s(true)
                    composerImpl.s(true)
                }
                return Q_2.a
            }
            12 -> {
                // Kind 12 wraps content in a box whose modifier adds the callback
                // E.T0_2(sizeState, 14) to the captured modifier through c1.D_2.j. That callback
                // is built only when T() yields n0.n.b.
                val modifier = captured1 as E0.x_2
                val sizeState = captured2 as n0.m0_2
                val content = captured3 as x0.g_2
                val composer = first as n0.W_2
                val changed = second as Int
                val shouldRender = (changed and 3) != 2
                val composerImpl = composer as n0.N_2
                if (composerImpl.W(changed and 1, shouldRender)) {
                    var onSizeChanged = composerImpl.T()
                    if (onSizeChanged === n0.n.b) {
                        onSizeChanged = E.T0_2(sizeState, 14)
                        composerImpl.q0(onSizeChanged)
                    }
                    val sizedModifier = c1.D_2.j(modifier, onSizeChanged as pc.c_2)
                    val boxPolicy = I.o_2.d(E0.d_2.b, true)
                    // This branch and renderStateContent take keyHash from Long.hashCode of field
                    // U instead of n0.P_2.l. They write it through n0.P_2.A every time, followed
                    // by n0.P_2.v with e1.h_2.j, rather than comparing it first.
                    val keyHash = java.lang.Long.hashCode(composerImpl.U)
                    val localMap = composerImpl.n()
                    val materialized = qb.B_2.G(sizedModifier, composer)
                    val nodeFactory = e1.h_2.b_4
                    if (composerImpl.b == null) {
                        n0.P_2.p()
                        throw NullPointerException()
                    }
                    composerImpl.j0()
                    if (composerImpl.T) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.t0()
                    }
                    n0.P_2.A(boxPolicy, composer, e1.h_2.f_3)
                    n0.P_2.A(localMap, composer, e1.h_2.e_3)
                    n0.P_2.A(keyHash, composer, e1.h_2.i)
                    n0.P_2.v(composer, e1.h_2.j)
                    n0.P_2.A(materialized, composer, e1.h_2.c_4)
                    // content runs with 0 after every property of the box has been set and before
                    // s(true) pairs with its j0.
                    content.invoke(composer, 0)
                    composerImpl.s(true)
                } else {
                    composerImpl.Z()
                }
                return Q_2.a
            }
            13 -> {
                val onSearch = captured1 as pc.c_2
                val onBack = captured2 as pc.a_2
                val onAction = captured3 as pc.a_2
                val composer = first as n0.W_2
                DiscoveryViews.SearchToolbar(onSearch, onBack, onAction, composer, n0.P_2.D(1))
                return Q_2.a
            }
            14 -> {
                val modifier = captured1 as E0.x_2
                val courseData = captured2 as CourseData
                val onClick = captured3 as pc.c_2
                val composer = first as n0.W_2
                DiscoveryViews.CourseCard(modifier, courseData, onClick, composer, n0.P_2.D(65))
                return Q_2.a
            }
            15 -> {
                val blockData = captured1 as ContentBlockData
                val onSelect = captured2 as pc.c_2
                val onClick = captured3 as pc.a_2
                val composer = first as n0.W_2
                ContentViews.ContentBlock(blockData, onSelect, onClick, composer, n0.P_2.D(385))
                return Q_2.a
            }
            16 -> {
                // Kind 16 builds a column that first calls d0.i_2.a with the column scope and the
                // optional leading and trailing parts, and then invokes content, so that call
                // always comes before content.
                val leadingContent = captured1 as pc.e_2?
                val trailingContent = captured2 as pc.e_2?
                val content = captured3 as x0.g_2
                val composer = first as n0.W_2
                val changed = second as Int
                val shouldRender = (changed and 3) != 2
                val changedBit = changed and 1
                val composerImpl = composer as n0.N_2
                if (composerImpl.W(changedBit, shouldRender)) {
                    val modifierCompanion = E0.x_2.a
                    val arrangement = I.c_2.d
                    val columnPolicy = I.u_2.a(arrangement, E0.d_2.n, composer, 0)
                    val keyHash = n0.P_2.l(composer)
                    val localMap = composerImpl.n()
                    val materialized = qb.B_2.G(modifierCompanion, composer)
                    val nodeFactory = e1.h_2.b_4
                    if (composerImpl.b == null) {
                        n0.P_2.p()
                        throw NullPointerException()
                    }
                    composerImpl.j0()
                    if (composerImpl.T) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.t0()
                    }
                    n0.P_2.A(columnPolicy, composer, e1.h_2.f_3)
                    n0.P_2.A(localMap, composer, e1.h_2.e_3)
                    val setKeyHash = e1.h_2.i
                    if (composerImpl.T || composerImpl.T() != keyHash) {
                        android.support.v4.media.l_2.p(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    n0.P_2.A(materialized, composer, e1.h_2.c_4)
                    val columnScope = I.y_2.a
                    val leading: x0.g_2?
                    if (leadingContent == null) {
                        composerImpl.f0(-97968969)
                        composerImpl.s(false)
                        leading = null
                    } else {
                        composerImpl.f0(-97968968)
                        leading = x0.n.e(1737550099, B0.a_2(leadingContent, 3, 0.toByte()), composer)
                        composerImpl.s(false)
                    }
                    val trailing: x0.g_2?
                    if (trailingContent == null) {
                        composerImpl.f0(-97547524)
                        composerImpl.s(false)
                        trailing = null
                    } else {
                        composerImpl.f0(-97547523)
                        trailing = x0.n.e(1265552690, B0.a_2(trailingContent, 4, 0.toByte()), composer)
                        composerImpl.s(false)
                    }
                    // Leading and trailing may each be null on their own; d0.i_2.a receives
                    // whatever was built, with 6 as its last argument.
                    d0.i_2.a(columnScope, leading, trailing, composer, 6)
                    content.invoke(composer, 0)
                    composerImpl.s(true)
                } else {
                    composerImpl.Z()
                }
                return Q_2.a
            }
            17 -> {
                val columnScope = captured1 as I.x_2
                val leadingContent = captured2 as pc.e_2
                val trailingContent = captured3 as pc.e_2
                val composer = first as n0.W_2
                d0.i_2.a(columnScope, leadingContent, trailingContent, composer, n0.P_2.D(7))
                return Q_2.a
            }
            18 -> {
                // Kind 18 passes n0.P_2.a a value built by app.suspend.P_2.a.a from the colour in
                // colorState's current value. It also passes a content lambda that x0.n.e wraps
                // around app.suspend.D_2(padding, content, 0); the captured content is not invoked
                // directly here.
                val colorState = captured1 as n0.m0_2
                val padding = captured2 as I.j0_2
                val content = captured3 as pc.f_2
                val composer = first as n0.W_2
                val changed = second as Int
                val shouldRender = (changed and 3) != 2
                val changedBit = changed and 1
                val composerImpl = composer as n0.N_2
                if (composerImpl.W(changedBit, shouldRender)) {
                    n0.P_2.a(
                        app.suspend.P_2.a.a(L0.I_2.e((colorState.value as L0.I_2).a)),
                        x0.n.e(-869936862, app.suspend.D_2(padding, content, 0), composer),
                        composer,
                        56
                    )
                } else {
                    composerImpl.Z()
                }
                return Q_2.a
            }
            19 -> {
                // Kind 19 builds a column on top of the captured modifier. It applies I.h_2.w with
                // app.suspend.J0_2.d, then I.h_2.A with I.X_2.Max, then the scroll state through
                // C.t_2.v, and invokes content with the scope I.y_2.a and 6.
                val modifier = captured1 as E0.x_2
                val scrollState = captured2 as C.S0_2
                val content = captured3 as x0.g_2
                val composer = first as n0.W_2
                val changed = second as Int
                val shouldRender = (changed and 3) != 2
                val changedBit = changed and 1
                val composerImpl = composer as n0.N_2
                if (composerImpl.W(changedBit, shouldRender)) {
                    val columnModifier = C.t_2.v(
                        I.h_2.A(I.h_2.w(modifier, 0.0f, app.suspend.J0_2.d, 1), I.X_2.Max),
                        scrollState
                    )
                    val arrangement = I.c_2.d
                    val columnPolicy = I.u_2.a(arrangement, E0.d_2.n, composer, 0)
                    val keyHash = n0.P_2.l(composer)
                    val localMap = composerImpl.n()
                    val materialized = qb.B_2.G(columnModifier, composer)
                    val nodeFactory = e1.h_2.b_4
                    if (composerImpl.b == null) {
                        n0.P_2.p()
                        throw NullPointerException()
                    }
                    composerImpl.j0()
                    if (composerImpl.T) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.t0()
                    }
                    n0.P_2.A(columnPolicy, composer, e1.h_2.f_3)
                    n0.P_2.A(localMap, composer, e1.h_2.e_3)
                    val setKeyHash = e1.h_2.i
                    if (composerImpl.T || composerImpl.T() != keyHash) {
                        android.support.v4.media.l_2.p(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    n0.P_2.A(materialized, composer, e1.h_2.c_4)
                    content.invoke(I.y_2.a, composer, 6)
                    composerImpl.s(true)
                } else {
                    composerImpl.Z()
                }
                return Q_2.a
            }
            20 -> {
                // Kind 20 builds a box named border through c1.D_2.i, whose modifier applies
                // app.suspend.O0_2 built from the current colour in colorState, 1 and the captured
                // padding. content runs between an extra f0 and an s(false), before s(true) pairs
                // with the box's j0.
                val colorState = captured1 as n0.m0_2
                val padding = captured2 as I.j0_2
                val content = captured3 as x0.g_2
                val composer = first as n0.W_2
                val changed = second as Int
                val shouldRender = (changed and 3) != 2
                val changedBit = changed and 1
                val composerImpl = composer as n0.N_2
                if (composerImpl.W(changedBit, shouldRender)) {
                    val layoutModifier = c1.D_2.i(E0.x_2.a, "border")
                    val color = (colorState.value as K0.k_2).a
                    val borderModifier = I0.j_2.g(layoutModifier, app.suspend.O0_2(color, 1, padding))
                    val boxPolicy = I.o_2.d(E0.d_2.b, true)
                    val keyHash = n0.P_2.l(composer)
                    val localMap = composerImpl.n()
                    val materialized = qb.B_2.G(borderModifier, composer)
                    val nodeFactory = e1.h_2.b_4
                    if (composerImpl.b == null) {
                        n0.P_2.p()
                        throw NullPointerException()
                    }
                    composerImpl.j0()
                    if (composerImpl.T) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.t0()
                    }
                    n0.P_2.A(boxPolicy, composer, e1.h_2.f_3)
                    n0.P_2.A(localMap, composer, e1.h_2.e_3)
                    val setKeyHash = e1.h_2.i
                    if (composerImpl.T || composerImpl.T() != keyHash) {
                        android.support.v4.media.l_2.p(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    n0.P_2.A(materialized, composer, e1.h_2.c_4)
                    composerImpl.f0(235288868)
                    content.invoke(composer, 0)
                    composerImpl.s(false)
                    composerImpl.s(true)
                } else {
                    composerImpl.Z()
                }
                return Q_2.a
            }
            21 -> {
                val settingsItem = captured1 as SettingsItem
                val onChange = captured2 as pc.c_2
                val onClick = captured3 as pc.a_2
                val composer = first as n0.W_2
                SettingsViews.SettingsRow(settingsItem, onChange, onClick, composer, n0.P_2.D(1))
                return Q_2.a
            }
            // Kinds 22 and 24 to 28 are handled by private helpers; read each helper for what it
            // builds, since their names do not always say.
            22 -> return renderToggleSwitch(first, second)
            23 -> {
                val modifier = captured1 as E0.x_2
                val section = captured2 as Section
                val onClick = captured3 as pc.c_2
                val composer = first as n0.W_2
                SectionViews.SectionCard(modifier, section, onClick, composer, n0.P_2.D(71))
                return Q_2.a
            }
            24 -> return renderDialogContent(first, second)
            25 -> return renderActionButtons(first, second)
            26 -> return renderStateContent(first, second)
            27 -> return renderTitledSection(first, second)
            28 -> return renderPrimaryAction(first, second)
            else -> {
                // Any kind outside 0 to 28, including negative values, reaches this list-row body.
                val modifier = captured1 as E0.x_2
                val item = captured2 as ListItem
                val onClick = captured3 as pc.a_2
                val composer = first as n0.W_2
                ListItemViews.ItemRow(modifier, item, onClick, composer, n0.P_2.D(65))
                return Q_2.a
            }
        }
    }

    /**
     * Kind 27 forwards the item, title and click callback to ListItemViews.TitledItem with D(9)
     * and ignores second.
     */
    private fun renderTitledSection(first: Any?, second: Any?): Any? {
        val item = captured1 as ListItem
        val title = captured2 as String
        val onClick = captured3 as pc.c_2
        val composer = first as n0.W_2
        ListItemViews.TitledItem(item, title, onClick, composer, n0.P_2.D(9))
        return Q_2.a
    }

    /**
     * Kind 28 renders ItemRow with no modifier, the captured item and the click action E.h_2(item,
     * content, onAction, 20). That action is rebuilt when e reports a change in item, when j
     * reports a change in content or onAction, or when T() yields n0.n.b. The final 64 is passed
     * as it is rather than through n0.P_2.D.
     */
    private fun renderPrimaryAction(first: Any?, second: Any?): Any? {
        val item = captured1 as ListItem
        val content = captured2 as pc.e_2
        val onAction = captured3 as pc.f_2
        val composer = first as n0.W_2
        if (((second as Int) and 3) == 2 && (composer as n0.N_2).H()) {
            composer.Z()
        } else {
            val itemChanged = composer.e(item)
            val composerImpl = composer as n0.N_2
            val inputsChanged = itemChanged or composerImpl.j(content) or composerImpl.j(onAction)
            var clickAction = composerImpl.T()
            if (inputsChanged || clickAction === n0.n.b) {
                clickAction = E.h_2(item, content, onAction, 20)
                composerImpl.q0(clickAction)
            }
            ListItemViews.ItemRow(null, item, clickAction as pc.a_2, composer, 64)
        }
        return Q_2.a
    }

    /**
     * Kind 26 chooses its output by the captured ContentState. Loading gives a box holding
     * d0.o1_2.a in the material.g colour, and ContentError gives a column that hands qb.B_2.g an
     * action built from state and onAction. Any other state builds nothing and calls onLoaded
     * instead.
     */
    private fun renderStateContent(first: Any?, second: Any?): Any? {
        val state = captured1 as ContentState
        val onLoaded = captured2 as pc.a_2
        val onAction = captured3 as pc.c_2
        val composer = first as n0.W_2
        val changed = second as Int
        val shouldRender = (changed and 3) != 2
        val changedBit = changed and 1
        val composerImpl = composer as n0.N_2
        val render = composerImpl.W(changedBit, shouldRender)
        val applier = composerImpl.b
        if (render) {
            // Loading is tested before ContentError. Each case puts its layout between its own f0
            // and an s(false) that follows the layout's s(true).
            if (state is ContentState.Loading) {
                composerImpl.f0(920662133)
                val modifierCompanion = E0.x_2.a
                val fillMaxSize = I.y0.c
                modifierCompanion.f(fillMaxSize)
                val boxPolicy = I.o_2.d(E0.d_2.f, false)
                val keyHash = java.lang.Long.hashCode(composerImpl.U)
                val localMap = composerImpl.n()
                val materialized = qb.B_2.G(fillMaxSize, composerImpl)
                val nodeFactory = e1.h_2.b_4
                if (applier == null) {
                    n0.P_2.p()
                    throw NullPointerException()
                }
                composerImpl.j0()
                if (composerImpl.T) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.t0()
                }
                n0.P_2.A(boxPolicy, composerImpl, e1.h_2.f_3)
                n0.P_2.A(localMap, composerImpl, e1.h_2.e_3)
                n0.P_2.A(keyHash, composerImpl, e1.h_2.i)
                n0.P_2.v(composerImpl, e1.h_2.j)
                n0.P_2.A(materialized, composerImpl, e1.h_2.c_4)
                d0.o1_2.a(
                    null,
                    ThemeColors.appColors(app.suspend.G0_2.a, composerImpl).material.g(),
                    0.0f,
                    0L,
                    0,
                    composerImpl,
                    0,
                    29
                )
                composerImpl.s(true)
                composerImpl.s(false)
            } else if (state is ContentError) {
                composerImpl.f0(921101558)
                val modifierCompanion = E0.x_2.a
                val fillMaxSize = I.y0.c
                modifierCompanion.f(fillMaxSize)
                val arrangement = I.c_2.d
                val columnPolicy = I.u_2.a(arrangement, E0.d_2.n, composerImpl, 0)
                val keyHash = java.lang.Long.hashCode(composerImpl.U)
                val localMap = composerImpl.n()
                val materialized = qb.B_2.G(fillMaxSize, composerImpl)
                val nodeFactory = e1.h_2.b_4
                if (applier == null) {
                    n0.P_2.p()
                    throw NullPointerException()
                }
                composerImpl.j0()
                if (composerImpl.T) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.t0()
                }
                n0.P_2.A(columnPolicy, composerImpl, e1.h_2.f_3)
                n0.P_2.A(localMap, composerImpl, e1.h_2.e_3)
                n0.P_2.A(keyHash, composerImpl, e1.h_2.i)
                n0.P_2.v(composerImpl, e1.h_2.j)
                n0.P_2.A(materialized, composerImpl, e1.h_2.c_4)
                // The error action StateCallbackLambdas(14, state, onAction) is rebuilt when j
                // reports a change in state or onAction, so a new error object gets an action
                // bound to it.
                val inputsChanged = composerImpl.j(state) or composerImpl.j(onAction)
                var errorAction = composerImpl.T()
                if (inputsChanged || errorAction === n0.n.b) {
                    errorAction = StateCallbackLambdas(14, state, onAction)
                    composerImpl.q0(errorAction)
                }
                // Only the ninth argument, the error action, carries a value; the other eight are
                // null or false, and 511 is the final argument.
                qb.B_2.g(null, null, null, null, null, null, false, null, errorAction as pc.c_2, composerImpl, 0, 511)
                composerImpl.s(true)
                composerImpl.s(false)
            } else {
                // For any other state, f0 and s(false) run with nothing between them, and onLoaded
                // is then invoked directly in the body. It therefore runs on every pass that
                // reaches this branch, not once per state change.
                composerImpl.f0(922308884)
                composerImpl.s(false)
                onLoaded.invoke()
            }
        } else {
            composerImpl.Z()
        }
        return Q_2.a
    }

    /**
     * Kind 24 forwards the config, view model and fragment manager to DialogViews.Dialog with
     * D(1).
     */
    private fun renderDialogContent(first: Any?, second: Any?): Any? {
        val dialogConfig = captured1 as DialogConfig
        val dialogViewModel = captured2 as DialogViewModel
        val fragmentManager = captured3 as androidx.fragment.app.c0_2
        val composer = first as n0.W_2
        DialogViews.Dialog(dialogConfig, dialogViewModel, fragmentManager, composer, n0.P_2.D(1))
        return Q_2.a
    }

    /**
     * Kind 25 forwards the three callbacks, in the order captured, to ActionViews.ActionButtons
     * with D(1).
     */
    private fun renderActionButtons(first: Any?, second: Any?): Any? {
        val onFirst = captured1 as pc.a_2
        val onSecond = captured2 as pc.a_2
        val onThird = captured3 as pc.a_2
        val composer = first as n0.W_2
        ActionViews.ActionButtons(onFirst, onSecond, onThird, composer, n0.P_2.D(1))
        return Q_2.a
    }

    /**
     * Kind 22 calls app.suspend.B_2.a with the Boolean in expanded.value, a dismiss action and the
     * modifier built below. It also passes content that x0.n.e wraps around
     * MenuContentLambdas(menuOptions, onSelect, expanded).
     */
    private fun renderToggleSwitch(first: Any?, second: Any?): Any? {
        val expanded = captured1 as n0.m0_2
        val menuOptions = captured2 as MenuOptions
        val onSelect = captured3 as pc.c_2
        val composer = first as n0.W_2
        if (((second as Int) and 3) == 2 && (composer as n0.N_2).H()) {
            composer.Z()
        } else {
            val modifierCompanion = E0.x_2.a
            // The modifier applies ModifierExt.shadowed with 8f, passes 182f to I.y0.p, and then
            // applies the material.h colour and L0.x0_2.a through C.t_2.e.
            val menuModifier = C.t_2.e(
                I.y0.p(ModifierExt.shadowed(modifierCompanion, 8f), 182f, 0.0f, 2),
                ThemeColors.appColors(app.suspend.G0_2.a, composer).material.h(),
                L0.x0_2.a
            )
            val isExpanded = expanded.value as Boolean
            val composerImpl = composer as n0.N_2
            var onDismiss = composerImpl.T()
            if (onDismiss === n0.n.b) {
                // The dismiss lambda StateLambdas(expanded, 22) is built only when T() yields
                // n0.n.b; unlike kinds 10, 11 and 28, no j check on its inputs comes first.
                onDismiss = StateLambdas(expanded, 22)
                composerImpl.q0(onDismiss)
            }
            app.suspend.B_2.a(
                isExpanded,
                onDismiss as pc.a_2,
                menuModifier,
                0L,
                null,
                null,
                x0.n.e(-1557664554, MenuContentLambdas(menuOptions, onSelect, expanded), composerImpl),
                composerImpl,
                1572912
            )
        }
        return Q_2.a
    }
}
