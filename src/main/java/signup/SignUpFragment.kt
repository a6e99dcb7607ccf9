/*
 * Hosts the Compose RegisterScreen for RegistrationViewModel and routes its callbacks: field edits
 * go straight to onFieldUpdated, back pops the activity's back stack, and register clicks go to
 * onRegisterClick. A password submit builds two maps from the form fields and passes both to
 * validateAndSubmit. A provider button instead runs the provider's login and passes its credential
 * to onSocialCredential. Each emission on signedIn is turned by onViewCreated into navigation
 * onward, carrying the course id and info type from the fragment's arguments.
 */
package signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParam
import app.registration.RegistrationViewModel
import app.signup.RegisterScreen
import app.theme.AppTheme
import app.ui.WindowSize
import auth.SignInType
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.galralix.app.AppRouter
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The sign-up screen (opened by AppRouter.navigateToSignUp): the server's registration form, its submit
 * and the social alternatives; a signed-in new user goes on to the main screen.
 */
class SignUpFragment : Fragment() {

    val viewModel: RegistrationViewModel by viewModel()
    private val router: AppRouter by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    val state by viewModel.uiState.collectAsState()
                    val message by viewModel.messages.observeAsState()
                    // WindowSize gets true for screens narrower than 600 dp. For example, a 411 dp
                    // wide phone gives true and an 800 dp wide tablet gives false.
                    RegisterScreen(
                        WindowSize(LocalConfiguration.current.screenWidthDp < 600), state, message,
                        onBackClick = { requireActivity().supportFragmentManager.popBackStack() },
                        onFieldUpdated = viewModel::onFieldUpdated,
                        onRegisterClick = ::onRegisterClick,
                    )
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The collection runs in the view lifecycle's scope, so it stops when the view is
        // destroyed and never navigates from a fragment that has lost its view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.signedIn.collect {
                // When the fragment was opened without arguments, both the course id and the info
                // type are passed as null.
                router.navigate(parentFragmentManager, arguments?.getString(ARG_COURSE_ID), arguments?.getString(ARG_INFO_TYPE), "")
            }
        }
    }

    /** The submit (PASSWORD) or a provider's button (DispatchFunction kind 27). */
    fun onRegisterClick(authType: SignInType) {
        val vm = viewModel
        when (authType) {
            SignInType.PASSWORD -> {
                // The state is read once, so the maps below reflect the form exactly as it was at
                // the moment of the click.
                val state = vm.uiState.value
                // A provider's account being registered keeps its method.
                val method = state.socialAuth?.type ?: SignInType.PASSWORD
                vm.logEvent(AnalyticsEvent.CREATE_ACCOUNT_CLICKED, mapOf(AnalyticsParam.METHOD.key to method.methodName.lowercase()))
                val params = state.allFields.associate { it.name to it.value }
                val fieldsMap = params + mapOf("honor_code" to "true") + mapOf("captcha_token" to vm.recaptchaToken)
                // requestMap is a separate mutable copy. fieldsMap stays whole and goes to
                // validateAndSubmit, while only requestMap is trimmed. With an optional nickname
                // left "", nickname is kept in fieldsMap but dropped from requestMap.
                val requestMap = fieldsMap.toMutableMap()
                // The extra field is added only when its key is non-null and non-empty.
                vm.extraFieldKey?.takeIf { it.isNotEmpty() }?.let { requestMap[it] = vm.extraFieldValue }
                // Optional fields left empty are not sent.
                state.allFields.filter { !it.required }.forEach { input ->
                    if (fieldsMap[input.name].isNullOrEmpty()) requestMap.remove(input.name)
                }
                // The loading flag is set before the coroutine starts, so the button shows its
                // progress at once. validationError is cleared so a flag from the last attempt
                // does not show alongside the new one.
                vm._uiState.update { it.copy(isButtonLoading = true, validationError = false) }
                vm.viewModelScope.launch { vm.validateAndSubmit(fieldsMap, method, requestMap) }
            }
            // The three providers share one path, and only the logged method name differs between
            // them.
            SignInType.GOOGLE, SignInType.FACEBOOK, SignInType.MICROSOFT -> {
                vm.logEvent(AnalyticsEvent.SOCIAL_REGISTER_CLICKED, mapOf(AnalyticsParam.METHOD.key to authType.methodName.lowercase()))
                // Social sign-up has its own loading flag, separate from isButtonLoading used by
                // the password submit.
                vm._uiState.update { it.copy(isSocialAuthLoading = true) }
                vm.viewModelScope.launch { socialSignUp(authType) }
            }
        }
    }

    /** The provider's sign-in (signup.SocialSignUpTask); one that ends without a token leaves the screen as it was. */
    private suspend fun socialSignUp(type: SignInType) {
        val vm = viewModel
        // runCatching catches any Throwable from login, cancellation included. In that case only
        // the social loading flag is reset and onSocialCredential is never called.
        val credential = runCatching { vm.loginManager.login(this, type) }.getOrElse {
            vm._uiState.update { state -> state.copy(isSocialAuthLoading = false) }
            return
        }
        vm.onSocialCredential(credential, type)
    }

    /**
     * These are the argument keys that onViewCreated reads when navigating onward after sign-in.
     */
    companion object {
        const val ARG_COURSE_ID = "courseId"
        const val ARG_INFO_TYPE = "infoType"
    }
}
