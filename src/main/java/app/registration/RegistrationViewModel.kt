package app.registration

import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParam
import app.analytics.Tracker
import app.auth.AuthRepository
import app.auth.Registration
import app.network.isNetworkError
import app.recaptcha.RecaptchaHolder
import app.recaptcha.StringResolver
import app.state.InputField
import app.state.RegisterUiState
import app.ui5.BaseViewModel
import app.ui5.SingleEventLiveData
import app.ui5.SnackbarData
import app.util2.CrashLogger
import app.version.VersionListener
import auth.SignInType
import com.google.android.recaptcha.RecaptchaAction
import com.google.gson.JsonParser
import config.ConfigStore
import config.FacebookConfig
import config.GoogleConfig
import config.MicrosoftConfig
import config.RecaptchaConfig
import credential.SocialCredential
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.galralix.app.R
import remote.AuthApi
import retrofit2.HttpException
import social.SocialLoginManager

/**
 * The sign-up screen's view model (named register.RegistrationViewModel, auth.RegistrationViewModel and
 * signup.SignUpFragment.viewModel by its callers): the field list and a reCAPTCHA token at start, the
 * check and the registration of the form, then the new user signed in.
 */
class RegistrationViewModel(
    val authRepository: AuthRepository,
    val service: AuthApi,
    val config: ConfigStore,
    val recaptcha: RecaptchaHolder,
    val resourceManager: StringResolver,
    val analytics: Tracker,
    val loginManager: SocialLoginManager,
    versionListener: VersionListener,
) : BaseViewModel() {

    val logger = CrashLogger("RegistrationViewModel")

    val _uiState: MutableStateFlow<RegisterUiState>
    val uiState: MutableStateFlow<RegisterUiState>

    val messages = SingleEventLiveData<SnackbarData>()

    /** Signals that the new user is signed in. */
    val signedIn = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    var recaptchaToken: String = ""

    /** An extra form entry that the host may add to the registration; none when the key is empty. */
    var extraFieldKey: String? = null
    var extraFieldValue: String = ""

    init {
        val google = config.get(GoogleConfig::class.java, "GOOGLE")
        val facebook = config.get(FacebookConfig::class.java, "FACEBOOK")
        val microsoft = config.get(MicrosoftConfig::class.java, "MICROSOFT")
        val googleEnabled = google.enabled && google.webClientId.isNotBlank()
        val facebookEnabled = facebook.enabled && facebook.applicationId.isNotBlank() && facebook.clientToken.isNotBlank()
        val microsoftEnabled = microsoft.enabled && microsoft.appId.isNotBlank() && microsoft.signature.isNotBlank()
        val socialAuthEnabled = config.values.get("SOCIAL_AUTH_ENABLED")?.asBoolean ?: false
        _uiState = MutableStateFlow(
            RegisterUiState(
                showsAlternatives = socialAuthEnabled && (googleEnabled || facebookEnabled || microsoftEnabled),
                primaryOptionEnabled = googleEnabled,
                secondaryOptionEnabled = facebookEnabled,
                tertiaryOptionEnabled = microsoftEnabled,
            )
        )
        uiState = _uiState
        // The field list with a reCAPTCHA token (CoroutineBody kind 8).
        viewModelScope.launch {
            try {
                val token = if (config.get(RecaptchaConfig::class.java, "RECAPTCHA").enabled) {
                    recaptcha.execute(RecaptchaAction.SIGNUP)
                } else {
                    ""
                }
                recaptchaToken = token
                setFields(authRepository.getFieldList())
            } catch (e: Exception) {
                CrashLogger.logError(logger, e)
                showError(e)
            } finally {
                uiState.update { it.copy(isLoading = false) }
            }
        }
        // The server's word on this app version (AppFlowCollector kind 15).
        viewModelScope.launch {
            versionListener.events.collect { event -> uiState.update { it.copy(appUpgradeEvent = event) } }
        }
    }

    /** Splits the server's fields into required, optional and extra (check boxes) ones, all empty. */
    fun setFields(fields: List<Registration.Field>) {
        uiState.update { state ->
            state.copy(
                fields = fields.filter { it.required },
                optionalFields = fields.filter { !it.required && it.type != "checkbox" },
                extraFields = fields.filter { !it.required && it.type == "checkbox" },
                allFields = fields.map { InputField(it.name, "", it.required) },
            )
        }
    }

    fun onFieldUpdated(name: String, value: String) {
        uiState.update { state ->
            state.copy(
                allFields = state.allFields.map { if (it.name == name) it.copy(value = value) else it },
                validationErrors = state.validationErrors - name,
            )
        }
    }

    /** The server's errors, by field; a non-empty one turns the screen to its first error. */
    fun setValidationErrors(errors: Map<String, String>) {
        val shown = errors.filterValues { it.isNotEmpty() }
        uiState.update { it.copy(validationErrors = shown, validationError = shown.isNotEmpty()) }
    }

    fun logEvent(event: AnalyticsEvent, params: Map<String, String>) {
        analytics.track(event.eventName, buildMap { put(AnalyticsParam.NAME.key, event.biValue); putAll(params) })
    }

    /**
     * The check of [fields] by the server, then the registration of [request] (launch.RegisterTask,
     * SuspendWorker kind 15 validateAndSubmit); [method] is how the user will sign in.
     */
    suspend fun validateAndSubmit(fields: Map<String, String>, method: SignInType, request: Map<String, String>) {
        setValidationErrors(emptyMap())
        try {
            val response = service.validate(fields)
            setValidationErrors(response.getValidationResult())
            if (response.hasValidationError()) {
                reportFailure(method, Exception(response.getValidationResult().toString()))
                uiState.update { it.copy(isButtonLoading = false, validationError = true) }
                return
            }
            submit(request, method)
        } catch (e: Exception) {
            reportFailure(method, e)
            handleError(e)
        }
    }

    /** Registers the account, then signs its user in: with the password, or with the provider's token. */
    private suspend fun submit(request: Map<String, String>, method: SignInType) {
        service.register(request)
        val social = uiState.value.socialAuth
        if (method != SignInType.PASSWORD && social != null) {
            authRepository.signIn(social.token, method)
        } else {
            authRepository.login(request["username"] ?: request["email"].orEmpty(), request["password"].orEmpty())
        }
        uiState.update { it.copy(isButtonLoading = false) }
        signedIn.emit(Unit)
    }

    /**
     * The provider's account (signup.SocialSignUpTask): one the server knows signs in; a new one fills
     * the form's name and e-mail, to be registered with it.
     */
    suspend fun onSocialCredential(credential: SocialCredential, type: SignInType) {
        try {
            authRepository.signIn(credential.token, type)
            uiState.update { it.copy(isSocialAuthLoading = false) }
            signedIn.emit(Unit)
        } catch (e: Exception) {
            uiState.update { state ->
                state.copy(
                    isSocialAuthLoading = false,
                    socialAuth = credential,
                    allFields = state.allFields.map {
                        when (it.name) {
                            "email" -> it.copy(value = credential.email)
                            "name" -> it.copy(value = credential.name)
                            else -> it
                        }
                    },
                )
            }
        }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun reportFailure(method: SignInType, e: Exception) {
        CrashLogger.logError(logger, e)
    }

    /** A refusal of the server shows under its fields; any other failure as a message. */
    private fun handleError(e: Exception) {
        val fieldErrors = (e as? HttpException)?.response()?.errorBody()?.string()?.let { body ->
            runCatching {
                JsonParser.parseString(body).asJsonObject.entrySet().associate { (field, value) ->
                    field to value.asJsonArray.joinToString(" ") { it.asJsonObject.get("user_message").asString }
                }
            }.getOrNull()
        }
        // Errors of fields that the form does not show (honor code, reCAPTCHA) come as a message.
        if (fieldErrors != null && uiState.value.allFields.any { it.name in fieldErrors }) setValidationErrors(fieldErrors) else showError(e)
        uiState.update { it.copy(isButtonLoading = false) }
    }

    private fun showError(e: Exception) {
        val message = if (isNetworkError(e)) R.string.network_error else R.string.generic_error
        messages.value = SnackbarData(resourceManager.getString(message))
    }
}
