/*
 * Hosts the settings screen as Compose content inside a fragment. It collects the view model's UI
 * state, dialog state and finish flag, then passes them with callbacks into SettingsScreen. Row
 * clicks go to onAction, which maps each SettingsAction singleton to one of several handlers:
 * router navigation, the store, the support email screen or a viewModelScope coroutine, mostly
 * logging an analytics event along the way. IAP dialog actions are handled by a
 * CourseDialogContent bound to this fragment. When the finish flag turns true, the back stack is
 * cleared and the start screen is shown.
 */
package app.course.effects

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvent
import app.prefs.AgreementUrls
import app.theme.AppTheme
import app.ui5.StoreOpener
import app.util2.EmailUtil
import account.ManageAccountFragment
import app.permission2.ViewProvider
import app.screens.ComposeFragment
import calendar.CalendarSettingsFragment
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.galralix.app.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import thememode.ThemeModeFragment

class CourseComposeFragment : Fragment() {

    val viewModel: SettingsViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // The composition is tied to the fragment's view lifecycle, not the fragment's. It is
            // torn down when the view is destroyed and rebuilt on the next onCreateView.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                AppTheme {
                    val state by viewModel.uiState.collectAsState()
                    // The flow is exposed read-only before collecting, and its current value is
                    // passed to SettingsScreen as the dialog argument.
                    val dialog by viewModel.uiStateFlow.asStateFlow().collectAsState()
                    // Starts as false, so the screen is not closed before the first emission.
                    val closeRequested = viewModel.finished.asSharedFlow().collectAsState(false)
                    // Seeded once from flagPreference's current value. Because remember has no
                    // keys, later changes to flagPreference reach this state only if the
                    // composition is recreated.
                    val datadogEnabled = remember { mutableStateOf(viewModel.flagPreference.value) }
                    SettingsScreen(
                        state,
                        datadogEnabled.value,
                        viewModel.messages,
                        dialog,
                        remember(this@CourseComposeFragment) { CourseDialogContent(this@CourseComposeFragment) },
                        { requireActivity().onBackPressedDispatcher.onBackPressed() },
                        ::onAction,
                        { enabled: Boolean ->
                            viewModel.setDatadogEnabled(enabled)
                            // Local state is set right after the view model call, so the switch
                            // shows the new value without waiting on flagPreference.
                            datadogEnabled.value = enabled
                        },
                    )
                    // Once logged out, the app goes back to its start screen.
                    LaunchedEffect(closeRequested.value) {
                        // LaunchedEffect reruns whenever the value changes; this check makes the
                        // initial false run, and any later false, do nothing.
                        if (closeRequested.value) {
                            val fm = requireActivity().supportFragmentManager
                            // The back stack is cleared first; the start screen is then chosen by
                            // configStore.isStartScreenEnabled().
                            viewModel.router.clearBackStack(fm)
                            viewModel.router.navigateToStartScreen(fm, viewModel.configStore.isStartScreenEnabled())
                        }
                    }
                }
            }
        }
    }

    /** Opens the legal page [url] of the agreement URLs in the web page screen under [title], and logs [event]. */
    private fun openPage(title: Int, url: (AgreementUrls) -> String, event: AnalyticsEvent) {
        // The selector picks one URL from the current config's agreementUrls; for example, {
        // it.privacyUrl } yields the privacy page.
        viewModel.router.navigateToWebContent(requireActivity().supportFragmentManager, getString(title), url(viewModel.appState.config().agreementUrls))
        SettingsViewModel.logEvent(viewModel, event)
    }

    /** A settings row's click (ActionDispatcher kind 26). */
    fun onAction(action: SettingsAction) {
        // The fragment manager and router are read once and shared by the navigation branches
        // below.
        val fm = requireActivity().supportFragmentManager
        val router = viewModel.router
        // Actions are matched by equality against each singleton instance; any action not listed
        // falls through and does nothing.
        when (action) {
            AppVersionClick.instance -> StoreOpener.openStore(requireContext())
            LogoutClick.instance -> {
                // Logout is logged through the two-argument member call with an empty parameter
                // map, unlike the helper form used in the other branches.
                viewModel.logEvent(AnalyticsEvent.LOGOUT_CLICKED, emptyMap<String, Any>())
                // The click is tracked before logout is launched in viewModelScope.
                viewModel.viewModelScope.launch { viewModel.logout() }
            }
            PrivacyPolicyClick.instance -> openPage(R.string.privacy_policy, { it.privacyUrl }, AnalyticsEvent.PRIVACY_POLICY_CLICKED)
            CookiePolicyClick.instance -> openPage(R.string.cookie_policy, { it.cookieUrl }, AnalyticsEvent.COOKIE_POLICY_CLICKED)
            DataSellClick.instance -> openPage(R.string.data_to_third_parties, { it.dataSellUrl }, AnalyticsEvent.DATA_SELL_CLICKED)
            TermsClick.instance -> openPage(R.string.terms_of_service, { it.termsUrl }, AnalyticsEvent.TERMS_OF_USE_CLICKED)
            // FAQ and the feedback form open through OpenLinkAction, which reports them here.
            FaqClick.instance -> SettingsViewModel.logEvent(viewModel, AnalyticsEvent.FAQ_CLICKED)
            FeedbackFormClick.instance -> SettingsViewModel.logEvent(viewModel, AnalyticsEvent.FEEDBACK_FORM_CLICKED)
            SupportClick.instance -> {
                // The recipient comes from the FEEDBACK_EMAIL_ADDRESS config key, and the app's
                // version name is passed along with it.
                EmailUtil.showFeedbackScreen(requireContext(), viewModel.configStore.getString("FEEDBACK_EMAIL_ADDRESS"), viewModel.appInfo.versionName)
                SettingsViewModel.logEvent(viewModel, AnalyticsEvent.CONTACT_SUPPORT_CLICKED)
            }
            VideoSettingsClick.instance -> {
                // Each navigation branch pushes a fresh fragment instance, then logs its event.
                router.navigateTo(fm, ComposeFragment())
                SettingsViewModel.logEvent(viewModel, AnalyticsEvent.VIDEO_SETTING_CLICKED)
            }
            AppearanceClick.instance -> {
                router.navigateTo(fm, ThemeModeFragment())
                SettingsViewModel.logEvent(viewModel, AnalyticsEvent.APPEARANCE_SETTING_CLICKED)
            }
            PushNotificationsClick.instance -> {
                router.navigateTo(fm, ViewProvider())
                SettingsViewModel.logEvent(viewModel, AnalyticsEvent.PUSH_NOTIFICATIONS_CLICKED)
            }
            RestorePurchaseClick.instance -> {
                // Logged before the coroutine starts, so the click is recorded however
                // restorePurchase turns out.
                SettingsViewModel.logEvent(viewModel, AnalyticsEvent.IAP_RESTORE_PURCHASE_CLICKED)
                viewModel.viewModelScope.launch { viewModel.restorePurchase() }
            }
            // These two branches navigate without logging any event.
            ManageAccountClick.instance -> router.navigateTo(fm, ManageAccountFragment())
            CalendarSettingsClick.instance -> router.navigateTo(fm, CalendarSettingsFragment())
        }
    }
}
