package signin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvent
import app.login2.RestorePasswordFragment
import app.signin.SignInViewModel
import app.signin.signIn
import app.theme.AppTheme
import app.ui5.SnackbarData
import auth.SignInType
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.galralix.app.AppRouter
import org.galralix.app.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.regex.Pattern

/** The sign-in screen: e-mail or username and password, the providers switched on, and the way to a new password. */
class SignInFragment : Fragment() {

    val viewModel: SignInViewModel by viewModel()
    private val router: AppRouter by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { AppTheme { SignInScreen(viewModel, ::onEvent) } }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A signed-in user leaves for the main screen.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.navigator.actions.collect { router.navigate(parentFragmentManager, null, null, "") }
        }
    }

    /** The screen's events (DispatchFunction kind 20). */
    fun onEvent(event: SignInEvent) {
        val vm = viewModel
        when (event) {
            is SignInRequested -> {
                vm.trackSignInClicked(SignInType.PASSWORD)
                val username = event.username
                // An input with "@" must be an e-mail address; otherwise it is a username: not blank, no spaces.
                val invalid = if (username.contains("@")) {
                    !Pattern.compile("^[A-Z0-9._%+-]+@[A-Z0-9.-]+\\.[A-Z]{2,6}$", Pattern.CASE_INSENSITIVE).matcher(username).find()
                } else {
                    username.isBlank() || username.contains(" ")
                }
                if (invalid) {
                    vm.errorEvent.value = SnackbarData(vm.resources.getString(R.string.sign_in_invalid_email_or_username))
                } else if (event.password.length < 2) {
                    vm.errorEvent.value = SnackbarData(vm.resources.getString(R.string.sign_in_password_too_short))
                } else {
                    vm.uiState.update { it.copy(isLoading = true) }
                    vm.viewModelScope.launch { vm.signIn(username, event.password) }
                }
            }
            is SocialSignInRequested -> {
                vm.trackSignInClicked(event.authType)
                vm.uiState.update { it.copy(isLoading = true) }
                vm.viewModelScope.launch { socialSignIn(event.authType) }
            }
            ForgotPasswordRequested -> {
                router.navigateTo(parentFragmentManager, RestorePasswordFragment())
                vm.trackEvent(AnalyticsEvent.FORGOT_PASSWORD_CLICKED, emptyMap())
            }
            RegisterRequested -> {
                router.navigateToSignUp(parentFragmentManager, null, null)
                vm.trackEvent(AnalyticsEvent.REGISTER_CLICKED, emptyMap())
            }
            BackRequested -> requireActivity().supportFragmentManager.popBackStack()
        }
    }

    /** The provider's sign-in (signin.SocialSignInTask): its token is exchanged with the server for the app's own session. */
    private suspend fun socialSignIn(type: SignInType) {
        val vm = viewModel
        // A provider's sign-in that ends without a token (cancelled, refused) leaves the screen as it was.
        val credential = runCatching { vm.loginManager.login(this, type) }.getOrElse {
            vm.uiState.update { state -> state.copy(isLoading = false) }
            return
        }
        vm.signIn(credential.token, type)
    }
}
