/*
 * Shows the manage-account screen as Compose content inside a fragment. It collects the view
 * model's uiState and shows a progress indicator while no account is held, or the account's name,
 * username and two buttons once one is loaded. Every click, including the top bar's back arrow,
 * becomes an AccountAction passed to onAction. onAction tracks the click where needed and
 * navigates with the activity's fragment manager through the view model's router.
 */
package account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import app.account.ComposeFragment
import app.analytics.AnalyticsEvent
import app.media2.AppTopBar
import app.theme.AppTheme
import app.theme.appColors
import app.theme.appTypography
import app.ui.components.screenContainer
import org.galralix.app.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/** What the manage-account screen's buttons do. */
sealed interface AccountAction
/**
 * Each action is a stateless object, so the when in onAction matches them by identity and needs no
 * else branch because the interface is sealed.
 */
object AccountEditClicked : AccountAction
object AccountBack : AccountAction
object AccountDeleteClicked : AccountAction

/** The manage-account screen: the loaded account, Edit profile and Delete account. */
class ManageAccountFragment : Fragment() {

    /**
     * Resolved lazily through Koin on first access, with this fragment as its owner.
     */
    val viewModel: AccountSettingsViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Ties disposal to the fragment's view lifecycle rather than the fragment's, so a
            // recreated view gets a fresh composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    // Recomposes on every uiState change; because the view model seeds it from the
                    // cache, a cached account shows at once and is replaced when the fetch
                    // completes.
                    val state by viewModel.uiState.collectAsState()
                    Column(Modifier.fillMaxSize().screenContainer(), horizontalAlignment = Alignment.CenterHorizontally) {
                        AppTopBar(title = stringResource(R.string.manage_account), showBack = true, onBack = { onAction(AccountBack) })
                        val account = state?.account
                        // Null until an account exists, cached or fetched; if the fetch fails and
                        // nothing was cached, the indicator stays.
                        if (account == null) {
                            CircularProgressIndicator(Modifier.padding(48.dp))
                        } else {
                            Column(Modifier.fillMaxWidth().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                                Text(account.name, modifier = Modifier.testTag("txt_account_name"), style = MaterialTheme.appTypography.title)
                                // The username gets an @ prefix, e.g. "learner" is shown as
                                // "@learner".
                                Text("@" + account.username, color = MaterialTheme.appColors.textSecondary)
                                Button(onClick = { onAction(AccountEditClicked) }, modifier = Modifier.fillMaxWidth().testTag("btn_edit_profile")) {
                                    Text(stringResource(R.string.edit_profile_button))
                                }
                                OutlinedButton(
                                    onClick = { onAction(AccountDeleteClicked) },
                                    modifier = Modifier.fillMaxWidth().testTag("btn_delete_account"),
                                    colors = ButtonDefaults.outlinedButtonColors(contentColor = MaterialTheme.colorScheme.error),
                                ) { Text(stringResource(R.string.delete_account_title)) }
                            }
                        }
                    }
                }
            }
        }

    fun onAction(action: AccountAction) {
        // The activity's fragment manager, not one owned by this fragment, so navigation and
        // popBackStack act on the activity's back stack.
        val fm = requireActivity().supportFragmentManager
        when (action) {
            AccountEditClicked -> {
                // As with the profile tab, editing needs a loaded account, while the click is always tracked.
                viewModel.uiState.value?.let { viewModel.router.navigateToEditProfile(fm, it.account) }
                viewModel.trackEvent(AnalyticsEvent.EDIT_CLICKED)
            }
            // Pops the top back stack entry; the call returns at once and does nothing when the
            // stack is empty.
            AccountBack -> fm.popBackStack()
            AccountDeleteClicked -> {
                // Tracked before navigating, and unlike edit, delete needs no loaded account.
                viewModel.trackEvent(AnalyticsEvent.DELETE_ACCOUNT_CLICKED)
                viewModel.router.navigateTo(fm, ComposeFragment())
            }
        }
    }
}
