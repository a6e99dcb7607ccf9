/*
 * Hosts the notification settings as Compose content inside a fragment. The content reads settings
 * and message from ViewModelImpl and sends switch changes back to it. Both the system back and the
 * on-screen back go through the activity's OnBackPressedDispatcher, where onCreate registers
 * BackPressCallback(this).
 */
package app.permission2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import app.media2.ScaffoldContentLambda
import app.theme.AppTheme
import app.ui.WindowSize
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The push-notification settings screen: the discussions-activity switch; back leaves it. */
class ViewProvider : Fragment() {

    val viewModel: ViewModelImpl by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With this fragment as lifecycle owner, the callback is active only while the fragment is
        // at least started, and it is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, BackPressCallback(this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // The composition is dropped when the fragment's view is destroyed, not the fragment,
            // so it never outlives the view while the fragment sits on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    val settings by viewModel.settings.collectAsState()
                    val message by viewModel.message.collectAsState()
                    val hostState = remember { SnackbarHostState() }
                    // Widths under 600dp pass true. For example, a 411dp phone gives
                    // WindowSize(true) and an 800dp tablet gives WindowSize(false).
                    val windowSize = WindowSize(LocalConfiguration.current.screenWidthDp < 600)
                    // The back lambda dispatches through the dispatcher, so it takes the same path
                    // as the system back. The switch lambda sends only activityEnabled to the view
                    // model.
                    Scaffold(snackbarHost = { SnackbarHost(hostState) }) { padding ->
                        ScaffoldContentLambda(
                            windowSize,
                            message,
                            hostState,
                            { requireActivity().onBackPressedDispatcher.onBackPressed() },
                            { viewModel.setNotificationsEnabled(it.activityEnabled) },
                            settings,
                        )(padding)
                    }
                }
            }
        }

    /** What a back press goes back through: this screen's entry in the activity's back stack. */
    fun navigator() = this

    /**
     * The pop is queued rather than run at once, and does nothing when the back stack is empty.
     */
    fun goBack() = parentFragmentManager.popBackStack()
}
