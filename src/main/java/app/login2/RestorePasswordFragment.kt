package app.login2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvent
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The forgot-password screen: an e-mail to send a reset link to, then the "check your e-mail" view. */
class RestorePasswordFragment : Fragment() {

    val viewModel by viewModel<RestorePasswordViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                RestorePasswordContent(this@RestorePasswordFragment)
            }
        }

    /**
     * The submit (DispatchFunction kind 19): logs the click, shows the progress and checks the e-mail
     * ([CheckEmailSuspend]).
     */
    fun onRestore(email: String) {
        val vm = viewModel
        vm.trackEvent(AnalyticsEvent.RESET_PASSWORD_CLICKED, emptyMap<String, Any>())
        // The click is logged and the state set to Loading before the check starts.
        vm.resetResult.value = RestorePasswordState.Loading
        vm.viewModelScope.launch { CheckEmailSuspend(email, vm).invokeSuspend() }
    }

    /** Back (RestorePasswordCallback kind 0): closes this screen. */
    fun onBack() {
        parentFragmentManager.popBackStack()
    }
}
