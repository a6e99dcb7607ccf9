/*
 * Shows the profile screen in a ComposeView and turns its actions into navigation, view-model
 * calls and analytics events. The Koin view model is added as a lifecycle observer in onCreate, so
 * its onStart and onResume run with this fragment's lifecycle. onAction maps each
 * SubscriptionBannerAction case to its handling.
 */
package app.panel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import app.analytics.AnalyticsEvent
import app.course.effects.CourseComposeFragment
import app.analytics.AnalyticsParam
import app.subscription.BannerDismissed
import app.subscription.BannerPlacement
import app.subscription.ProfileEditClicked
import app.subscription.ProfileRefresh
import app.subscription.SubscriptionBannerAction
import app.subscription.SubscriptionBannerCtaClick
import org.galralix.app.AppRouter
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProfileFragment : Fragment() {

    val viewModel: ProfileViewModel by viewModel()
    private val router: AppRouter by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Added here, the observer still receives the later onStart and onResume, which refresh
        // the banner and subscribe to profile updates.
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Dispose the Composition when viewLifecycleOwner is destroyed
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The screen uses the same view model instance that observes this fragment's
                // lifecycle.
                ProfileScreen(viewModel = viewModel)
            }
        }
    }

    /** Opens the settings screen (SwitchSupplier kind 13). */
    internal fun openSettings() {
        // Uses the activity's fragment manager, unlike edit profile, which goes through the parent
        // fragment.
        router.navigateTo(requireActivity().supportFragmentManager, CourseComposeFragment())
    }

    /** The profile screen's buttons, pull to refresh and subscription banner. */
    internal fun onAction(action: SubscriptionBannerAction) {
        when (action) {
            ProfileEditClicked -> {
                // Edit profile opens over the main screen, through its parent's fragment manager;
                // the click is tracked in every state.
                (viewModel.accountFlow.value as? Data)?.let {
                    // Runs only when the state is Data; requireParentFragment throws if this
                    // fragment has no parent fragment.
                    router.navigateToEditProfile(requireParentFragment().parentFragmentManager, it.account)
                }
                viewModel.trackEvent(AnalyticsEvent.EDIT_CLICKED, emptyMap())
            }
            ProfileRefresh -> {
                // loading becomes true here, and the finally block in loadAccount sets it back to
                // false.
                viewModel.loading.value = true
                viewModel.loadAccount()
            }
            BannerDismissed -> {
                // Session counts are read before dismiss, so the event reports the values from
                // before the dismissal.
                val sessions = viewModel.subscriptionManager.bannerSessions(BannerPlacement.PROFILE)
                viewModel.trackEvent(
                    AnalyticsEvent.SUBSCRIPTION_BANNER_DISMISSED,
                    mapOf(
                        AnalyticsParam.SCREEN_NAME.key to "Profile",
                        AnalyticsParam.SESSION_COUNT.key to sessions.sessionCount,
                        AnalyticsParam.MAX_SESSIONS.key to sessions.maxSessions,
                    ),
                )
                viewModel.subscriptionManager.dismiss(BannerPlacement.PROFILE)
                // Hides the banner at once instead of asking updateBanner again.
                viewModel.bannerVisible.value = false
            }
            // A blank URL skips the event; the click does nothing else.
            is SubscriptionBannerCtaClick -> if (action.url.isNotBlank()) {
                viewModel.trackEvent(
                    AnalyticsEvent.SUBSCRIPTION_BANNER_CTA_CLICKED,
                    mapOf(AnalyticsParam.SCREEN_NAME.key to "Profile", AnalyticsParam.URL.key to action.url),
                )
            }
        }
    }
}
