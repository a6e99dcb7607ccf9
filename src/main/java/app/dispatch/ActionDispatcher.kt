/*
 * Takes a value from a callback and acts on it, using a numeric kind fixed at construction to pick
 * the branch of invoke that runs. Kinds 0 through 28 each have their own branch, and any other
 * number falls to the last one. Each branch casts the stored target, and usually the input, to the
 * types that branch expects. Some branches handle screen actions: they log analytics events,
 * navigate through AppRouter and launch view-model coroutines. Others do layout, scrolling, border
 * drawing, state saving, dependency setup and a Room query, and return what those steps produce.
 */
package app.dispatch

import account.AccountLoadedState
import account.ManageAccountFragment
import accountactions.AccountAction
import accountactions.AccountBack
import accountactions.AccountDeleteClicked
import accountactions.AccountEditClicked
import accountactions.AccountRefresh
import analytics.AnalyticsManager
import analytics.CoreAnalyticsEvent
import analytics.CoreAnalyticsKey
import androidx.compose.foundation.gestures.ScrollableContainerNode
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import appearance.AppearanceFragment
import appstore.AppStoreUtils
import banner.BannerScreen
import calendar.CalendarSettingsFragment
import coremodel.EnrolledCourse
import coremodel.OptionItem
import dashboard.DashboardFragment
import deleteaccount.DeleteAccountFragment
import app.account.ErrorState
import di.coreModule
import di.dataModule
import di.uiModule
import discovery.DiscoveryAnalyticsEvent
import discovery.DiscoveryAnalyticsKey
import discovery.NativeDiscoveryFragment
import discoverydb.DiscoveryDaoImpl
import course.model.Course
import discoverymodel.CourseMedia
import app.util2.EmailUtil
import events.EventSender
import iapanalytics.IapAnalyticsEvent
import iapdata.PurchaseFlowData
import kotlin.jvm.internal.Ref
import kotlin.math.ceil
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import notifications.PushNotificationsFragment
import observers.EventSenderObserver
import ui.dialog.OptionsSheetFragment
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import org.galralix.app.AppActivity
import org.galralix.app.AppRouter
import org.galralix.app.MainActivity
import org.galralix.app.GalraLixApp
import org.galralix.discovery.data.model.room.CourseEntity
import preferences.AppPreferences
import app.panel.ProfileFragment
import profile.ProfileLoadedState
import profileactions.BannerDismissed
import profileactions.ProfileEditClicked
import profileactions.ProfileRefresh
import profileactions.SubscriptionAction
import app.subscription.SubscriptionBannerCtaClick
import profilecore.ProfileAnalyticsEvent
import profilecore.ProfileAnalyticsKey
import settings.AppVersionClick
import settings.AppearanceClick
import settings.CalendarSettingsClick
import settings.CookiePolicyClick
import settings.DataSellClick
import settings.FaqClick
import settings.FeedbackFormClick
import settings.LogoutClick
import settings.ManageAccountClick
import settings.PrivacyPolicyClick
import settings.PushNotificationsClick
import settings.RestorePurchaseClick
import settings.SettingsAction
import settings.SettingsFragment
import app.course.effects.SettingsViewModel
import settings.SupportClick
import settings.TermsClick
import settings.VideoSettingsClick
import videosettings.VideoSettingsFragment

/**
 * One class serves many callbacks: target holds the object a branch works on and kind picks the
 * branch. If the target or input has a different type than the chosen branch expects, the cast
 * throws ClassCastException, so the two values must be paired when the dispatcher is built.
 */
class ActionDispatcher(val target: Any, val kind: Int) : (Any?) -> Any? {

    /**
     * Handles ProfileFragment actions, which kind 21 routes here. Actions are compared by
     * equality, so object actions match directly, while SubscriptionBannerCtaClick is matched by
     * type because it carries a url. Any other action does nothing and Unit is returned.
     */
    private fun handleProfileAction(input: Any?): Any {
        val fragment = target as ProfileFragment
        val action = input as SubscriptionAction
        if (action == ProfileEditClicked) {
            val viewModel = fragment.viewModel
            // This uses the fragment manager of the parent fragment, not the activity's, so
            // ProfileFragment must be attached under a parent fragment or requireParentFragment
            // throws.
            val parentFragmentManager = fragment.requireParentFragment().parentFragmentManager
            // Navigation needs a loaded account, so while uiState holds any other state the safe
            // cast gives null and no screen opens.
            val state = viewModel.uiState.value as? ProfileLoadedState
            if (state != null) {
                (viewModel.router as AppRouter).navigateToEditProfile(parentFragmentManager, state.account)
            }
            // The edit-click event is logged even when navigation was skipped because the state
            // was not loaded.
            viewModel.trackEvent(ProfileAnalyticsEvent.EDIT_CLICKED, emptyMap())
        } else if (action == ProfileRefresh) {
            val viewModel = fragment.viewModel
            // loading is set to true before loadAccount is called, so observers see the loading
            // flag before any result from loadAccount.
            viewModel.loading.value = true
            viewModel.loadAccount()
        } else if (action == BannerDismissed) {
            val viewModel = fragment.viewModel
            val bannerManager = viewModel.bannerManager
            val screen = BannerScreen.PROFILE
            // The session count and maximum sessions reported with the dismissal come from the
            // banner info for the PROFILE screen.
            val bannerInfo = bannerManager.bannerInfo(screen)
            viewModel.trackEvent(
                ProfileAnalyticsEvent.SUBSCRIPTION_BANNER_DISMISSED,
                buildMap<String, Any?> {
                    put(ProfileAnalyticsKey.SCREEN_NAME.key, "Profile")
                    put(ProfileAnalyticsKey.SESSION_COUNT.key, bannerInfo.sessionCount)
                    put(ProfileAnalyticsKey.MAX_SESSIONS.key, bannerInfo.maxSessions)
                }
            )
            val preferences = bannerManager.preferences as AppPreferences
            // The preference key joins a fixed prefix, the screen key and
            // preferences.getVersion(), so the stored dismissal counts only for that screen and
            // that version value; another version value reads a different key.
            preferences.put("subscription_banner_dismissed_v2_" + screen.key + "_" + preferences.getVersion(), true)
            // Hiding the banner through bannerVisible takes effect at once, without waiting for
            // the preference write to be read back.
            viewModel.bannerVisible.value = false
        } else if (action is SubscriptionBannerCtaClick) {
            val viewModel = fragment.viewModel
            val url = action.url
            // With a blank url the click is ignored; with a non-blank url the event is logged, and
            // this method does nothing more with it.
            if (!url.isBlank()) {
                viewModel.trackEvent(
                    ProfileAnalyticsEvent.SUBSCRIPTION_BANNER_CTA_CLICKED,
                    buildMap<String, Any?> {
                        put(ProfileAnalyticsKey.SCREEN_NAME.key, "Profile")
                        put(ProfileAnalyticsKey.URL.key, url)
                    }
                )
            }
        }
        // Returning Unit lets every branch satisfy the Any result type of invoke.
        return Unit
    }

    // Applies a drag delta to the lazy layout and returns the consumed amount
    private fun handleScrollDelta(input: Any?): Any {
        // Kind 25 routes here, with state typed L.G_2 and the input being the raw drag delta.
        val state = target as L.G_2
        val floatValue = input as Float
        // The sign is flipped here and flipped back at return, so the work below uses the opposite
        // sign from the caller.
        var delta = -floatValue
        // A negative delta is blocked when state.d() is false and a positive one when state.b() is
        // false. A blocked delta is reported as zero consumed and leaves state.g unchanged.
        if (delta < 0.0f && !state.d() || delta > 0.0f && !state.b()) {
            delta = 0.0f
        } else {
            // state.g should be within 0.5 of zero when a drag step starts. If it is not, a
            // message goes to H.c_2.c and the leftover amount is kept and added to.
            if (!(Math.abs(state.g) <= 0.5f)) {
                H.c_2.c("entered drag with non-zero pending scroll")
            }
            // state.g gathers sub-pixel amounts across calls, so small deltas such as 0.2 and 0.2
            // build up until together they pass the 0.5 threshold.
            state.g += delta
            if (Math.abs(state.g) > 0.5f) {
                val pending = state.g
                // Only whole pixels are passed on: a pending 3.2 becomes 3 and a pending -2.6
                // becomes -3.
                val rounded = pending.roundToInt()
                // The rounded amount is tried on the current value of state.e first. Only when
                // that gives a result is state.c, if set, asked too, and its refusal cancels the
                // first result as well.
                var measureResult = (state.e.value as L.w_2).f(rounded, !state.b)
                if (measureResult != null) {
                    val approachResult = state.c
                    if (approachResult != null) {
                        val nextApproach = approachResult.f(rounded, true)
                        if (nextApproach != null) {
                            state.c = nextApproach
                        } else {
                            measureResult = null
                        }
                    }
                }
                // When both results exist, the new result is applied through state.f and state.r
                // is written with Unit. state.h then gets the part of the pending amount that
                // state.g no longer holds.
                if (measureResult != null) {
                    state.f(measureResult, state.b, true)
                    state.r.value = Unit
                    state.h(pending - state.g, measureResult)
                } else {
                    // With no result, state.j (if set) is cast to ui.layout.F_2 and its k() is
                    // called, and state.h gets the same difference computed against state.g().
                    val remeasurement = state.j
                    if (remeasurement != null) {
                        (remeasurement as ui.layout.F_2).k()
                    }
                    state.h(pending - state.g, state.g())
                }
            }
            // Whatever is still pending beyond 0.5 is taken off the reported delta and cleared.
            // Example: a delta of 3.2 with 3.2 still pending reports 0. A remainder of 0.2 stays
            // in state.g for the next call, and the full 3.2 is reported.
            if (!(Math.abs(state.g) <= 0.5f)) {
                delta -= state.g
                state.g = 0.0f
            }
        }
        // Negating again gives the consumed amount back in the caller's sign convention.
        return -delta
    }

    /**
     * Handles SettingsFragment actions, which kind 26 routes here. Most actions log one
     * ProfileAnalyticsEvent; the others do something without logging. Actions that match no case
     * return Unit with no effect.
     */
    private fun handleSettingsAction(input: Any?): Any {
        val fragment = target as SettingsFragment
        val action = input as SettingsAction
        if (action == AppVersionClick) {
            fragment.viewModel
            val context = fragment.requireContext()
            // Opening the store page needs only the fragment's context; nothing is logged for this
            // action.
            AppStoreUtils.openAppInStore(context)
        } else if (action == LogoutClick) {
            val viewModel = fragment.viewModel
            viewModel.trackEvent(ProfileAnalyticsEvent.LOGOUT_CLICKED)
            // Logout is launched in viewModelScope, so it runs after this call returns, and the
            // click is logged before it starts.
            viewModel.viewModelScope.launch { viewModel.logout() }
        } else if (action == PrivacyPolicyClick) {
            val viewModel = fragment.viewModel
            val supportFragmentManager = fragment.requireActivity().supportFragmentManager
            val router = viewModel.router
            // Each policy action pairs a title string resource with the matching url from
            // appInfoSource().agreementUrls and opens both in the web content screen on the
            // activity's fragment manager.
            val title = viewModel.resourceManager.getString(org.galralix.app.R.string.privacy_policy)
            val url = viewModel.appInfoSource().agreementUrls.privacyUrl
            (router as AppRouter).navigateToWebContent(supportFragmentManager, title, url)
            viewModel.trackEvent(ProfileAnalyticsEvent.PRIVACY_POLICY_CLICKED)
        } else if (action == CookiePolicyClick) {
            val viewModel = fragment.viewModel
            val supportFragmentManager = fragment.requireActivity().supportFragmentManager
            val router = viewModel.router
            val title = viewModel.resourceManager.getString(org.galralix.app.R.string.cookie_policy)
            val url = viewModel.appInfoSource().agreementUrls.cookieUrl
            (router as AppRouter).navigateToWebContent(supportFragmentManager, title, url)
            viewModel.trackEvent(ProfileAnalyticsEvent.COOKIE_POLICY_CLICKED)
        } else if (action == DataSellClick) {
            val viewModel = fragment.viewModel
            val supportFragmentManager = fragment.requireActivity().supportFragmentManager
            val router = viewModel.router
            val title = viewModel.resourceManager.getString(org.galralix.app.R.string.data_to_third_parties)
            val url = viewModel.appInfoSource().agreementUrls.dataSellUrl
            (router as AppRouter).navigateToWebContent(supportFragmentManager, title, url)
            viewModel.trackEvent(ProfileAnalyticsEvent.DATA_SELL_CLICKED)
        } else if (action == FaqClick) {
            val viewModel = fragment.viewModel
            // Only the analytics event is sent for this action.
            viewModel.trackEvent(ProfileAnalyticsEvent.FAQ_CLICKED)
        } else if (action == SupportClick) {
            val viewModel = fragment.viewModel
            val context = fragment.requireContext()
            // The support email address is read from config under FEEDBACK_EMAIL_ADDRESS, and the
            // app version name is passed along with it.
            EmailUtil.showFeedbackScreen(
                context,
                viewModel.config.getString("FEEDBACK_EMAIL_ADDRESS"),
                appVersion = viewModel.appData.versionName
            )
            viewModel.trackEvent(ProfileAnalyticsEvent.CONTACT_SUPPORT_CLICKED)
        } else if (action == TermsClick) {
            val viewModel = fragment.viewModel
            val supportFragmentManager = fragment.requireActivity().supportFragmentManager
            val router = viewModel.router
            val title = viewModel.resourceManager.getString(org.galralix.app.R.string.terms_of_service)
            val url = viewModel.appInfoSource().agreementUrls.termsUrl
            (router as AppRouter).navigateToWebContent(supportFragmentManager, title, url)
            viewModel.trackEvent(ProfileAnalyticsEvent.TERMS_OF_USE_CLICKED)
        } else if (action == VideoSettingsClick) {
            val viewModel = fragment.viewModel
            val supportFragmentManager = fragment.requireActivity().supportFragmentManager
            val router = viewModel.router as AppRouter
            // Settings sub-screens are opened with a new fragment instance on the activity's
            // support fragment manager, each followed by its own analytics event.
            router.navigateTo(supportFragmentManager, VideoSettingsFragment())
            viewModel.trackEvent(ProfileAnalyticsEvent.VIDEO_SETTING_CLICKED)
        } else if (action == AppearanceClick) {
            val viewModel = fragment.viewModel
            val supportFragmentManager = fragment.requireActivity().supportFragmentManager
            val router = viewModel.router as AppRouter
            router.navigateTo(supportFragmentManager, AppearanceFragment())
            viewModel.trackEvent(ProfileAnalyticsEvent.APPEARANCE_SETTING_CLICKED)
        } else if (action == PushNotificationsClick) {
            val viewModel = fragment.viewModel
            val supportFragmentManager = fragment.requireActivity().supportFragmentManager
            val router = viewModel.router as AppRouter
            router.navigateTo(supportFragmentManager, PushNotificationsFragment())
            viewModel.trackEvent(ProfileAnalyticsEvent.PUSH_NOTIFICATIONS_CLICKED)
        } else if (action == ManageAccountClick) {
            val viewModel = fragment.viewModel
            val supportFragmentManager = fragment.requireActivity().supportFragmentManager
            val router = viewModel.router as AppRouter
            // Manage-account and calendar settings navigate without logging any analytics event.
            router.navigateTo(supportFragmentManager, ManageAccountFragment())
        } else if (action == CalendarSettingsClick) {
            val viewModel = fragment.viewModel
            val supportFragmentManager = fragment.requireActivity().supportFragmentManager
            val router = viewModel.router as AppRouter
            router.navigateTo(supportFragmentManager, CalendarSettingsFragment())
        } else if (action == RestorePurchaseClick) {
            val viewModel = fragment.viewModel
            val iapAnalytics = viewModel.iapAnalytics
            // The restore click is logged through iapAnalytics before the restore coroutine is
            // launched in viewModelScope.
            iapAnalytics.logEvent(IapAnalyticsEvent.IAP_RESTORE_PURCHASE_CLICKED)
            viewModel.viewModelScope.launch { viewModel.restorePurchase() }
        } else if (action == FeedbackFormClick) {
            val viewModel = fragment.viewModel
            // Like FaqClick, the feedback form action only logs its event here.
            viewModel.trackEvent(ProfileAnalyticsEvent.FEEDBACK_FORM_CLICKED)
        }
        return Unit
    }

    /**
     * Kind 28 routes here; the input is ignored, and the result comes from F1.a_2 with the target
     * cast to M.F_2 and the literal 3.
     */
    private fun createEffectResult(input: Any?): Any {
        val holder = target as M.F_2
        return F1.a_2(holder, 3)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                // Kind 0 calls a two-argument function target with animationScope.e.value and the
                // output of converter.b applied to animationScope.f; its own result is dropped.
                val block = target as (Any?, Any?) -> Any?
                val converter = A.x_2.b
                val animationScope = input as A.l_2
                block.invoke(animationScope.e.value, converter.b.invoke(animationScope.f))
            }
            1 -> {
                val saver = target as B0.n
                // Kind 1 builds an n0.D0_2 from a state value and the state's policy.
                val state = input as n0.m0_2
                // The input must also be a C0.y_2; any other state throws IllegalArgumentException
                // with the message used by Kotlin's require.
                if (state !is C0.y_2) {
                    throw IllegalArgumentException("Failed requirement.")
                }
                // A null value stays null and only a non-null value passes through saver.d, so
                // saver.d never receives null from this branch.
                val value = if (state.value != null) {
                    saver.d(state.value!!)
                } else {
                    null
                }
                val policy = state.d() as n0.v1_2<Any?>
                return n0.D0_2(value, policy)
            }
            2 -> {
                // Kind 2 returns true when d is null and otherwise returns what d.a gives for the
                // input.
                val canBeSaved = (target as B0.f_2).d
                return if (canBeSaved != null) canBeSaved.a(input) else true
            }
            3 -> {
                // Kind 3 handles a click on an enrolled course on the dashboard: it logs the
                // course id and name, then opens the course outline.
                val fragment = target as DashboardFragment
                val enrolledCourse = input as EnrolledCourse
                val viewModel = fragment.viewModel
                val course = enrolledCourse.course
                val courseId = course.id
                val courseName = course.name
                val analytics = viewModel.analytics as AnalyticsManager
                analytics.trackCoreEvent(
                    CoreAnalyticsEvent.DASHBOARD_COURSE_CLICKED,
                    buildMap<String, Any?> {
                        put(CoreAnalyticsKey.COURSE_ID.key, courseId)
                        put(CoreAnalyticsKey.COURSE_NAME.key, courseName)
                    }
                )
                val router = fragment.router
                val supportFragmentManager = fragment.requireActivity().supportFragmentManager
                // Navigation uses the fragment's own router and the activity's fragment manager,
                // after the analytics event has been sent.
                router.navigateToCourseOutline(supportFragmentManager, course.id, course.name)
            }
            4 -> {
                // Builds the cached border drawing from the node's width, brush and shape
                val node = target as C.z_2
                val cacheScope = input as I0.f_2
                val result: I0.k_2
                // Work starts only when cacheScope.b() times node.s is not negative and the value
                // from K0.k_2.c on the packed size is positive. Otherwise the A.t0_2 result at the
                // end is used.
                if (cacheScope.b() * node.s >= 0.0f && K0.k_2.c(cacheScope.b.i()) > 0.0f) {
                    // The stroke width is 1 when B1.h_2.b(node.s, 0) is true. Otherwise it is the
                    // product rounded up: 2 times 1.5 gives 3, and 2 times 1.2 gives ceil(2.4) =
                    // 3.
                    val strokeWidth = if (B1.h_2.b(node.s, 0.0f)) {
                        1.0f
                    } else {
                        ceil(cacheScope.b() * node.s)
                    }
                    val minDimension = K0.k_2.c(cacheScope.b.i())
                    // The stroke is capped at half of minDimension, rounded up. For minDimension
                    // 40 and strokeWidth 3: min(3, 20) = 3 and halfStroke = 1.5. For minDimension
                    // 5: min(3, ceil(2.5)) = 3.
                    val min = Math.min(strokeWidth, ceil(minDimension / 2f))
                    val halfStroke = min / 2f
                    // Two 32-bit float bit patterns are packed into one Long, the first in the
                    // high half and the second in the low half. topLeft holds halfStroke in both
                    // halves.
                    var topLeft = (halfStroke.toRawBits().toLong() shl 32) or
                        (halfStroke.toRawBits().toLong() and 0xffffffffL)
                    // The packed size is unpacked the same way: the high 32 bits give the first
                    // float and the low 32 bits the second. min is taken from each to form
                    // borderSize.
                    val insetWidth = Float.fromBits((cacheScope.b.i() shr 32).toInt()) - min
                    val insetHeight = Float.fromBits((cacheScope.b.i() and 0xffffffffL).toInt()) - min
                    val borderSize = (insetWidth.toRawBits().toLong() shl 32) or
                        (insetHeight.toRawBits().toLong() and 0xffffffffL)
                    val doubledStroke = min * 2f
                    // fillArea is true when twice the capped stroke exceeds minDimension. Example:
                    // min 3 and minDimension 5 gives 6 > 5, so it is true; with minDimension 40 it
                    // is false.
                    val fillArea = doubledStroke > K0.k_2.c(cacheScope.b.i())
                    // node.u.a gets the packed size, the layout direction and the scope. Its
                    // result is one of three outline types, and any other type throws
                    // NoWhenBranchMatchedException below.
                    val outline = node.u.a(cacheScope.b.i(), cacheScope.b.layoutDirection, cacheScope)
                    if (outline is L0.h0_2) {
                        val brush = node.t
                        val path = outline.a
                        // With fillArea true, the outline and brush go into A.S_2 with no bitmap
                        // work; otherwise the border is drawn into a cached bitmap.
                        if (fillArea) {
                            result = cacheScope.a(A.S_2(7, outline, brush))
                        } else {
                            val colorFilter: L0.t_2?
                            val config: Int
                            // Only when the brush is an L0.H0_2 is a color filter built, from
                            // brush.b with alpha 1, and the config set to L0.c0_2.c; any other
                            // brush gives no filter and config 0.
                            if (brush is L0.H0_2) {
                                config = L0.c0_2.c
                                colorFilter = L0.J_2.a(L0.t_2.d, L0.I_2.c(1.0f, brush.b))
                            } else {
                                colorFilter = null
                                config = 0
                            }
                            // The path's bounds decide the bitmap size. Left and top are saved so
                            // drawing can be shifted to the bitmap origin.
                            val bounds = (path as L0.l_2).d()
                            val top = bounds.b
                            val left = bounds.a
                            // The cache object in node.r and its path are created once and then
                            // reused, so later calls allocate nothing new here.
                            if (node.r == null) {
                                node.r = C.v_2(0)
                            }
                            val cache = node.r!!
                            var borderPath = cache.d
                            if (borderPath == null) {
                                borderPath = L0.p_2.a()
                                cache.d = borderPath
                            }
                            // The reused path is reset with g() before use. The bounds are then
                            // added and combined with the outline path via f(..., 0), so nothing
                            // from an earlier call remains.
                            borderPath.g()
                            L0.p0_2.c(borderPath, bounds)
                            borderPath.f(borderPath, path, 0)
                            val bitmapRef = Ref.ObjectRef<Any?>()
                            // Bitmap dimensions are the bounds width and height, each rounded up
                            // and packed as integers. Bounds from 0.5 to 100.2 wide give 100,
                            // since ceil(99.7) = 100.
                            val cacheSize = (ceil(bounds.c - left).toInt().toLong() shl 32) or
                                (ceil(bounds.d - top).toInt().toLong() and 0xffffffffL)
                            val bitmapCache = node.r!!
                            val currentBitmap = bitmapCache.a
                            val currentCanvas = bitmapCache.b
                            val currentConfig = if (currentBitmap != null) L0.c0_2(currentBitmap.a()) else null
                            // A current bitmap whose config field a is 0 is treated as matching.
                            // Otherwise config must equal the current bitmap's config, and with no
                            // bitmap at all the result is false.
                            val configMatches = if (currentConfig == null || currentConfig.a != 0) {
                                val bitmapConfig = if (currentBitmap != null) L0.c0_2(currentBitmap.a()) else null
                                !(bitmapConfig == null || config != bitmapConfig.a)
                            } else {
                                true
                            }
                            val imageBitmap: L0.i_2
                            val canvas: L0.b_2
                            // The cached bitmap and canvas are reused only if both exist, neither
                            // packed dimension exceeds the bitmap's width or height, and the
                            // config matches; otherwise a bitmap of cacheSize and a canvas for it
                            // replace the cached ones.
                            if (currentBitmap != null && currentCanvas != null &&
                                !(Float.fromBits((cacheScope.b.i() shr 32).toInt()) > currentBitmap.b.width) &&
                                !(Float.fromBits((cacheScope.b.i() and 0xffffffffL).toInt()) > currentBitmap.b.height) &&
                                configMatches
                            ) {
                                imageBitmap = currentBitmap
                                canvas = currentCanvas
                            } else {
                                imageBitmap = L0.X_2.e((cacheSize shr 32).toInt(), (cacheSize and 0xffffffffL).toInt(), config)
                                bitmapCache.a = imageBitmap
                                canvas = L0.X_2.a(imageBitmap)
                                bitmapCache.b = canvas
                            }
                            // The draw scope is also created once per cache and reused on later
                            // calls.
                            var drawScope = bitmapCache.c
                            if (drawScope == null) {
                                drawScope = N0.b_2()
                                bitmapCache.c = drawScope
                            }
                            val drawContext = drawScope.c
                            val drawParams = drawScope.b
                            val drawSize = qb.B_2.N(cacheSize)
                            val layoutDirection = cacheScope.b.layoutDirection
                            val scope: N0.f_2 = drawScope
                            // The draw parameters of the shared draw scope are saved here and
                            // restored after drawing. Without the restore, the scope would keep
                            // pointing at this bitmap's canvas and size.
                            val previousDensity = drawParams.a
                            val previousLayoutDirection = drawParams.b
                            val previousCanvas = drawParams.c
                            val previousSize = drawParams.d
                            drawParams.a = cacheScope
                            drawParams.b = layoutDirection
                            drawParams.c = canvas
                            drawParams.d = drawSize
                            // canvas.g() is paired with canvas.n() after drawing, and the bitmap
                            // area is first drawn over with N0.f_2.I.
                            canvas.g()
                            N0.f_2.I(scope, L0.I_2.c, drawSize, 0.0f, null, 58)
                            // Drawing is shifted by minus left and minus top so the bounds start
                            // at the bitmap's origin, and the finally block shifts it back even if
                            // drawing throws.
                            val translateX = -left
                            val translateY = -top
                            (drawContext.c as A.w_2).D(translateX, translateY)
                            try {
                                // The outline is first stroked with a width of twice the capped
                                // stroke. The border path is then drawn, scaled about the scope
                                // center.
                                N0.f_2.x0(scope, outline.a, brush, 0.0f, N0.k_2(doubledStroke, 0.0f, 0, 0, null, 30), 52)
                                // The scale makes the drawing one pixel larger in each direction:
                                // a scope width of 100 gives 101 / 100 = 1.01.
                                val scaleX = (Float.fromBits((scope.i() shr 32).toInt()) + 1f) /
                                    Float.fromBits((scope.i() shr 32).toInt())
                                val scaleY = (Float.fromBits((scope.i() and 0xffffffffL).toInt()) + 1f) /
                                    Float.fromBits((scope.i() and 0xffffffffL).toInt())
                                val center = scope.s0()
                                val savedSize = drawContext.x()
                                drawContext.w().g()
                                try {
                                    (drawContext.c as A.w_2).y(scaleX, scaleY, center)
                                    N0.f_2.x0(scope, borderPath, brush, 0.0f, null, 28)
                                } finally {
                                    // w().n() and D(savedSize) run in a finally block, undoing
                                    // this scale step's transform and size even when drawing
                                    // throws.
                                    drawContext.w().n()
                                    drawContext.D(savedSize)
                                }
                            } finally {
                                (drawContext.c as A.w_2).D(-translateX, -translateY)
                            }
                            // After the canvas restore and the parameter restore, the scope holds
                            // the same values as before this call.
                            canvas.n()
                            drawParams.a = previousDensity
                            drawParams.b = previousLayoutDirection
                            drawParams.c = previousCanvas
                            drawParams.d = previousSize
                            // prepareToDraw is called on the bitmap before it is handed on, and
                            // the ObjectRef carries it into the C.y_2 result.
                            imageBitmap.b.prepareToDraw()
                            bitmapRef.element = imageBitmap
                            result = cacheScope.a(C.y_2(bounds, bitmapRef, cacheSize, colorFilter, 0))
                        }
                    } else if (outline is L0.j0_2) {
                        val brush = node.t
                        val roundRect = outline.a
                        // When R6.l_2.p(roundRect) is true, C.x_2 gets roundRect.e, the stroke
                        // offsets and sizes computed above and a stroke of width min, with no path
                        // building.
                        if (R6.l_2.p(roundRect)) {
                            val cornerRadius = roundRect.e
                            val stroke = N0.k_2(min, 0.0f, 0, 0, null, 30)
                            result = cacheScope.a(C.x_2(fillArea, brush, cornerRadius, halfStroke, min, topLeft, borderSize, stroke))
                        } else {
                            // Otherwise the same cached path is reset and filled with the outer
                            // rounded rectangle.
                            if (node.r == null) {
                                node.r = C.v_2(0)
                            }
                            val cache = node.r!!
                            var borderPath = cache.d
                            if (borderPath == null) {
                                borderPath = L0.p_2.a()
                                cache.d = borderPath
                            }
                            borderPath.g()
                            L0.p0_2.b(borderPath, roundRect)
                            // When the stroke does not fill the area, an inner rounded rectangle
                            // is combined with the outer path. It is inset by min: left and top
                            // are min, right is roundRect.b() - min and bottom is roundRect.a() -
                            // min. Each corner radius is passed through C.t_2.u with min.
                            if (!fillArea) {
                                val innerPath = L0.p_2.a()
                                val innerRight = roundRect.b() - min
                                val innerBottom = roundRect.a() - min
                                val topLeftRadius = C.t_2.u(min, roundRect.e)
                                val topRightRadius = C.t_2.u(min, roundRect.f)
                                val bottomLeftRadius = C.t_2.u(min, roundRect.h)
                                val bottomRightRadius = C.t_2.u(min, roundRect.g)
                                L0.p0_2.b(
                                    innerPath,
                                    K0.i_2(min, min, innerRight, innerBottom, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius)
                                )
                                borderPath.f(borderPath, innerPath, 0)
                            }
                            result = cacheScope.a(A.S_2(6, borderPath, brush))
                        }
                    } else {
                        if (outline !is L0.i0_2) {
                            throw NoWhenBranchMatchedException()
                        }
                        val brush = node.t
                        // For this outline type, fillArea uses offset 0, the full packed size and
                        // N0.i_2.a. Otherwise it uses halfStroke offsets, borderSize and a stroke
                        // of width min.
                        if (fillArea) {
                            topLeft = 0L
                        }
                        val size = if (fillArea) cacheScope.b.i() else borderSize
                        val style: N0.g_2 = if (fillArea) N0.i_2.a else N0.k_2(min, 0.0f, 0, 0, null, 30)
                        result = cacheScope.a(C.w_2(brush, topLeft, size, style))
                    }
                } else {
                    // This result is produced whenever the start condition above fails.
                    result = cacheScope.a(A.t0_2(24))
                }
                return result
            }
            5 -> {
                // Kind 5 makes the shared BooleanRef a latch: once it is true it stays true. Every
                // later call then returns false, whatever the input node's q flag holds.
                val booleanRef = target as Ref.BooleanRef
                val refValue = booleanRef.element || (input as ScrollableContainerNode).q
                booleanRef.element = refValue
                // The negated value is returned, so while the flag is still false the caller gets
                // true.
                return !refValue
            }
            6 -> {
                val node: C.k_2 = target as C.L_2
                // Kind 6 invokes x_3 only while the node's w flag is true and does nothing
                // otherwise.
                if (node.w) {
                    node.x_3.invoke()
                }
            }
            7 -> {
                // Applies a scroll delta, keeping the fractional remainder for the next call
                val state = target as C.S0_2
                // Kind 7 adds the input and the carry in state.f to value.h() and clamps the sum
                // to between 0 and state.e.h(). Example: h 100, input 3.7, carry 0.2, max 200
                // gives 103.9, a move of 4 to 104, a carry of -0.1 and a return of 3.7.
                val floatValue = input as Float
                val value = state.a
                val absolute = value.h() + floatValue + state.f
                val clamped = absolute.coerceIn(0.0f, state.e.h().toFloat())
                val withinBounds = absolute == clamped
                val consumed = clamped - value.h()
                val round = Math.round(consumed)
                value.i(value.h() + round)
                state.f = consumed - round
                // When clamping cut the sum, only the clamped amount is reported. Example: h 195,
                // input 10, carry 0, max 200 gives 205, clamped to 200, so 5 is returned.
                return if (withinBounds) floatValue else consumed
            }
            8 -> {
                val observer = target as C0.H_2
                // All scope-map updates happen while holding observer.g, so threads using the same
                // lock apply them one at a time.
                synchronized(observer.g) {
                    // Both observer.i and its b field must be set before this runs; the !!
                    // operator throws if either is null.
                    val scopeMap = observer.i!!
                    val currentScope = scopeMap.b!!
                    val currentToken = scopeMap.d
                    var recordedValues = scopeMap.c
                    // The recorded-values holder is created on first use and registered in
                    // scopeMap.f under the current scope before the input is recorded into it.
                    if (recordedValues == null) {
                        recordedValues = x.F_2(null)
                        scopeMap.c = recordedValues
                        scopeMap.f.m(currentScope, recordedValues)
                    }
                    scopeMap.b(input, currentToken, currentScope, recordedValues)
                }
            }
            9 -> {
                (target as R.p0_2).invoke()
            }
            10 -> {
                // Kind 10 wraps in K0.e_2 what node.c returns for node.k, offset.a and node.j.
                val node = target as E.Z0_2
                val offset = input as K0.e_2
                return K0.e_2(node.c(node.k, offset.a, node.j))
            }
            11 -> {
                // Kind 11 runs the delete-account confirmation with the typed password as input.
                val fragment = target as DeleteAccountFragment
                val password = input as String
                val viewModel = fragment.viewModel
                // The click is logged before the password is checked, so rejected attempts are
                // logged as well.
                viewModel.trackEvent(ProfileAnalyticsEvent.USER_DELETE_ACCOUNT_CLICKED, emptyMap())
                // Passwords shorter than 2 characters, including an empty one, never reach
                // deleteAccount; an ErrorState with the localized message is set instead.
                if (password.length >= 2) {
                    viewModel.viewModelScope.launch { viewModel.deleteAccount(password) }
                } else {
                    viewModel.uiState.value = ErrorState(
                        viewModel.resourceManager.getString(org.galralix.app.R.string.delete_account_name_error_message)
                    )
                }
            }
            12 -> {
                // Kind 12 opens the start screen, passing the config flag that says whether it is
                // enabled.
                val appActivity = target as AppActivity
                val router = appActivity.router
                val supportFragmentManager = appActivity.supportFragmentManager
                val startScreenEnabled = appActivity.viewModel.config.isStartScreenEnabled()
                (router as AppRouter).navigateToStartScreen(supportFragmentManager, startScreenEnabled)
            }
            13 -> {
                val target2 = target as MainActivity
                val bool = input as Boolean
                // Kind 13 enables or disables every bottom navigation menu item together,
                // following the boolean input.
                val menu = target2.binding.bottomNavView.menu
                for (i in 0 until menu.size()) {
                    menu.getItem(i).setEnabled(bool)
                }
            }
            14 -> {
                val app = target as GalraLixApp
                val koinApplication = input as KoinApplication
                // Kind 14 configures Koin. The application context is set first so module
                // definitions can use it, then the core, data and UI modules are registered in one
                // list.
                koinApplication.androidContext(app)
                koinApplication.modules(listOf(coreModule, dataModule, uiModule))
            }
            15 -> {
                val converter = (target as DiscoveryDaoImpl).converter
                val connection = input as SQLiteConnection
                // Kind 15 reads the whole course discovery table into a list of CourseEntity; an
                // empty table gives an empty list.
                val prepareStatement = connection.prepare("SELECT * FROM course_discovery_table")
                val courses = try {
                    // Column indexes are looked up by name once before stepping, and a missing
                    // column throws before any row is read.
                    val columnIndexOrThrow = getColumnIndexOrThrow(prepareStatement, "id")
                    val columnIndexOrThrow2 = getColumnIndexOrThrow(prepareStatement, "blocksUrl")
                    val columnIndexOrThrow3 = getColumnIndexOrThrow(prepareStatement, "courseId")
                    val columnIndexOrThrow4 = getColumnIndexOrThrow(prepareStatement, "effort")
                    val columnIndexOrThrow5 = getColumnIndexOrThrow(prepareStatement, "enrollmentStart")
                    val columnIndexOrThrow6 = getColumnIndexOrThrow(prepareStatement, "enrollmentEnd")
                    val columnIndexOrThrow7 = getColumnIndexOrThrow(prepareStatement, "hidden")
                    val columnIndexOrThrow8 = getColumnIndexOrThrow(prepareStatement, "invitationOnly")
                    val columnIndexOrThrow9 = getColumnIndexOrThrow(prepareStatement, "mobileAvailable")
                    val columnIndexOrThrow10 = getColumnIndexOrThrow(prepareStatement, "name")
                    val columnIndexOrThrow11 = getColumnIndexOrThrow(prepareStatement, "number")
                    val columnIndexOrThrow12 = getColumnIndexOrThrow(prepareStatement, "org")
                    val columnIndexOrThrow13 = getColumnIndexOrThrow(prepareStatement, "pacing")
                    val columnIndexOrThrow14 = getColumnIndexOrThrow(prepareStatement, "shortDescription")
                    val columnIndexOrThrow15 = getColumnIndexOrThrow(prepareStatement, "start")
                    val columnIndexOrThrow16 = getColumnIndexOrThrow(prepareStatement, "end")
                    val columnIndexOrThrow17 = getColumnIndexOrThrow(prepareStatement, "startDisplay")
                    val columnIndexOrThrow18 = getColumnIndexOrThrow(prepareStatement, "startType")
                    val columnIndexOrThrow19 = getColumnIndexOrThrow(prepareStatement, "overview")
                    val columnIndexOrThrow20 = getColumnIndexOrThrow(prepareStatement, "isEnrolled")
                    val columnIndexOrThrow21 = getColumnIndexOrThrow(prepareStatement, "bannerImage")
                    val columnIndexOrThrow22 = getColumnIndexOrThrow(prepareStatement, "courseImage")
                    val columnIndexOrThrow23 = getColumnIndexOrThrow(prepareStatement, "courseVideo")
                    val columnIndexOrThrow24 = getColumnIndexOrThrow(prepareStatement, "image")
                    // Each step reads one row. All rows are read until step returns false, with no
                    // limit.
                    val arrayList = ArrayList<CourseEntity>()
                    while (prepareStatement.step()) {
                        val text = prepareStatement.getText(columnIndexOrThrow)
                        val text2 = prepareStatement.getText(columnIndexOrThrow2)
                        val text3 = prepareStatement.getText(columnIndexOrThrow3)
                        val text4 = prepareStatement.getText(columnIndexOrThrow4)
                        val text5 = prepareStatement.getText(columnIndexOrThrow5)
                        val text6 = prepareStatement.getText(columnIndexOrThrow6)
                        // The integer columns for hidden, invitationOnly, mobileAvailable and
                        // isEnrolled become true for any non-zero value.
                        val z = prepareStatement.getLong(columnIndexOrThrow7).toInt() != 0
                        val z2 = prepareStatement.getLong(columnIndexOrThrow8).toInt() != 0
                        val z3 = prepareStatement.getLong(columnIndexOrThrow9).toInt() != 0
                        val text7 = prepareStatement.getText(columnIndexOrThrow10)
                        val text8 = prepareStatement.getText(columnIndexOrThrow11)
                        val text9 = prepareStatement.getText(columnIndexOrThrow12)
                        val text10 = prepareStatement.getText(columnIndexOrThrow13)
                        val text11 = prepareStatement.getText(columnIndexOrThrow14)
                        val text12 = prepareStatement.getText(columnIndexOrThrow15)
                        val text13 = prepareStatement.getText(columnIndexOrThrow16)
                        val text14 = prepareStatement.getText(columnIndexOrThrow17)
                        val text15 = prepareStatement.getText(columnIndexOrThrow18)
                        val text16 = prepareStatement.getText(columnIndexOrThrow19)
                        val isEnrolled = prepareStatement.getLong(columnIndexOrThrow20).toInt() != 0
                        // The four media columns are nullable: a null stays null, and only
                        // non-null text goes through the matching converter method.
                        val obj2 = if (prepareStatement.isNull(columnIndexOrThrow21)) null else converter.toBannerImage(prepareStatement.getText(columnIndexOrThrow21))
                        val obj3 = if (prepareStatement.isNull(columnIndexOrThrow22)) null else converter.toCourseImage(prepareStatement.getText(columnIndexOrThrow22))
                        val obj4 = if (prepareStatement.isNull(columnIndexOrThrow23)) null else converter.toCourseVideo(prepareStatement.getText(columnIndexOrThrow23))
                        // The constructor order differs from the column order. The media object is
                        // passed before the mobileAvailable flag, so changing either order needs
                        // care.
                        arrayList.add(CourseEntity(text, text2, text3, text4, text5, text6, z, z2, CourseMedia(obj2, obj3, obj4, if (prepareStatement.isNull(columnIndexOrThrow24)) null else converter.toImage(prepareStatement.getText(columnIndexOrThrow24))), z3, text7, text8, text9, text10, text11, text12, text13, text14, text15, text16, isEnrolled))
                    }
                    arrayList
                } catch (e: Throwable) {
                    prepareStatement.close()
                    throw e
                }
                prepareStatement.close()
                return courses
            }
            // Kind 16 stores the input string under "bio" in the target map and replaces any
            // earlier value.
            16 -> {
                (target as MutableMap<String, Any>)["bio"] = (input as String)
            }
            17 -> {
                // Kind 17 handles ManageAccountFragment actions, and any action that matches no
                // case does nothing.
                val fragment = target as ManageAccountFragment
                val accountAction = input as AccountAction
                if (accountAction == AccountEditClicked) {
                    val viewModel = fragment.viewModel
                    val supportFragmentManager = fragment.requireActivity().supportFragmentManager
                    // Edit navigates only when an AccountLoadedState is present, but the event is
                    // logged either way, and here the activity's fragment manager is used.
                    val state = viewModel.uiState.value as? AccountLoadedState
                    if (state != null) {
                        (viewModel.router as AppRouter).navigateToEditProfile(supportFragmentManager, state.account)
                    }
                    viewModel.trackEvent(ProfileAnalyticsEvent.EDIT_CLICKED)
                } else if (accountAction == AccountRefresh) {
                    val viewModel = fragment.viewModel
                    viewModel.loading.value = true
                    viewModel.loadAccount()
                } else if (accountAction == AccountBack) {
                    // Back calls N() on the activity's support fragment manager and logs nothing.
                    fragment.requireActivity().supportFragmentManager.N()
                } else if (accountAction == AccountDeleteClicked) {
                    val viewModel = fragment.viewModel
                    // The delete click is logged before the DeleteAccountFragment is opened.
                    viewModel.trackEvent(ProfileAnalyticsEvent.DELETE_ACCOUNT_CLICKED)
                    val router = fragment.viewModel.router
                    val supportFragmentManager = fragment.requireActivity().supportFragmentManager
                    (router as AppRouter).navigateTo(supportFragmentManager, DeleteAccountFragment())
                }
            }
            18 -> {
                // Kind 18 passes the chosen option's value to the view model and closes the sheet.
                val dialog = target as OptionsSheetFragment
                val optionItem = input as OptionItem
                val viewModel = dialog.viewModel
                val value = optionItem.value
                // selectValue runs in a coroutine, so dismiss is called right after the launch
                // without waiting for selectValue to finish.
                viewModel.viewModelScope.launch { viewModel.selectValue(value) }
                dialog.dismiss()
            }
            19 -> {
                // Kind 19 wraps the sender in a new EventSenderObserver and passes it to
                // lifecycle.a of the given owner; every call creates a new observer.
                val eventSender = target as EventSender
                (input as LifecycleOwner).lifecycle.a(EventSenderObserver(eventSender))
            }
            20 -> {
                // Kind 20 handles a course click on native discovery.
                val fragment = target as NativeDiscoveryFragment
                val course = input as Course
                val viewModel = fragment.viewModel
                val courseId = course.courseId
                val courseName = course.name
                val analytics = viewModel.analytics as AnalyticsManager
                // Two events are sent for one click: a core event with id and name, then a
                // discovery event. The discovery event adds its biValue under NAME and a fixed
                // DISCOVERY category.
                analytics.trackCoreEvent(
                    CoreAnalyticsEvent.DISCOVERY_COURSE_CLICKED,
                    buildMap<String, Any?> {
                        put(CoreAnalyticsKey.COURSE_ID.key, courseId)
                        put(CoreAnalyticsKey.COURSE_NAME.key, courseName)
                    }
                )
                val discoveryViewModel = fragment.viewModel
                val discoveryEvent = DiscoveryAnalyticsEvent.COURSE_INFO
                val discoveryAnalytics = discoveryViewModel.analytics as AnalyticsManager
                discoveryAnalytics.logEvent(
                    discoveryEvent.eventName,
                    buildMap<String, Any?> {
                        put(DiscoveryAnalyticsKey.NAME.key, discoveryEvent.biValue)
                        put(DiscoveryAnalyticsKey.COURSE_ID.key, courseId)
                        put(DiscoveryAnalyticsKey.COURSE_NAME.key, courseName)
                        put(DiscoveryAnalyticsKey.CATEGORY.key, DiscoveryAnalyticsKey.DISCOVERY.key)
                    }
                )
                // Course info is opened by courseId only, after both events.
                val router = fragment.router
                val supportFragmentManager = fragment.requireActivity().supportFragmentManager
                (router as AppRouter).navigateToCourseInfo(supportFragmentManager, courseId)
            }
            // Kinds 21, 25 and 26 pass on to the helper methods above and return their Unit or
            // Float results.
            21 -> return handleProfileAction(input)
            22 -> {
                // Kind 22 returns what provider.b gives for the integer input and provider.d.
                val provider = target as K.p_2
                return provider.b(input as Int, provider.d)
            }
            23 -> {
                // Applies a drag delta to the lazy layout and returns the consumed amount
                val state = target as K.w_2
                val floatValue = input as Float
                // consumed starts at 0, so a blocked direction returns zero and leaves state.h and
                // state.d unchanged.
                var consumed = 0.0f
                var delta = -floatValue
                // The check allows a negative delta only when state.d() is true and a positive one
                // only when state.b() is true.
                if ((!(delta < 0.0f) || state.d()) && (!(delta > 0.0f) || state.b())) {
                    if (!(Math.abs(state.h) <= 0.5f)) {
                        H.c_2.c("entered drag with non-zero pending scroll")
                    }
                    // Unlike kind 25, this branch sets state.d to true on every unblocked step
                    // before pending is accumulated.
                    state.d = true
                    state.h += delta
                    if (Math.abs(state.h) > 0.5f) {
                        val pending = state.h
                        val round = Math.round(pending)
                        // measureResult stays null unless the result from state.f.value exists and
                        // state.c, when set, also gives a next result. If state.c returns null,
                        // the result is dropped and state.c keeps its old value.
                        var measureResult: K.s_2? = null
                        val nextResult = (state.f.value as K.s_2).f(round, !state.b)
                        if (nextResult != null) {
                            val approachResult = state.c
                            if (approachResult != null) {
                                val nextApproach = approachResult.f(round, true)
                                if (nextApproach != null) {
                                    state.c = nextApproach
                                    measureResult = nextResult
                                }
                            } else {
                                measureResult = nextResult
                            }
                        }
                        if (measureResult != null) {
                            state.g(measureResult, state.b, true)
                            state.w.value = Unit
                            state.i(pending - state.h, measureResult)
                        } else {
                            val remeasurement = state.l
                            if (remeasurement != null) {
                                (remeasurement as ui.layout.F_2).k()
                            }
                            state.i(pending - state.h, state.h())
                        }
                    }
                    // As in kind 25, a remainder above 0.5 is taken off the reported delta and
                    // cleared, while a smaller one carries into the next call.
                    if (!(Math.abs(state.h) <= 0.5f)) {
                        delta -= state.h
                        state.h = 0.0f
                    }
                    consumed = delta
                }
                // Negating restores the caller's sign convention for the consumed amount.
                return -consumed
            }
            24 -> {
                // Kind 24 returns what c of the L.F_2 target gives for the integer input.
                return (target as L.F_2).c(input as Int)
            }
            25 -> return handleScrollDelta(input)
            26 -> return handleSettingsAction(input)
            27 -> {
                // Kind 27 stores the purchase flow data on iapAnalytics first and then logs the
                // unfulfilled-purchase event.
                val viewModel = target as SettingsViewModel
                val purchaseFlowData = input as PurchaseFlowData
                val iapAnalytics = viewModel.iapAnalytics
                iapAnalytics.purchaseFlowData = purchaseFlowData
                iapAnalytics.logEvent(IapAnalyticsEvent.IAP_UNFULFILLED_PURCHASE_INITIATED)
            }
            28 -> return createEffectResult(input)
            else -> {
                // Every kind not listed above lands here and returns the result of F1.a_2 with the
                // target cast to M.S_2 and the literal 5.
                val holder = target as M.S_2
                return F1.a_2(holder, 5)
            }
        }
        // Branches without their own return end here, so for them invoke returns Unit.
        return Unit
    }
}
