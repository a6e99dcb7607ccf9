/*
 * Builds the sign-in screen state from provider configuration, the stored last sign-in type and an
 * optional parsed token, then runs credential sign-in through the auth repository. The constructor
 * fills a StateFlow of AuthState and logs a screen view. signIn updates that state through
 * compare-and-set loops, reports success or failure to analytics, saves the sign-in type and user
 * id, syncs when the syncer is ready, and navigates. Failures reach the UI as a snackbar event.
 * onCleared removes the Facebook callback registered under the login request code.
 */
package app.signin

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import auth.SignInType
import app.ui5.BaseViewModel
import app.ui5.SingleEventLiveData
import app.ui5.SnackbarData
import com.facebook.internal.CallbackManagerImpl.RequestCodeOffset
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.microsoft.identity.client.exception.MsalException
import common.DataSyncer
import app.recaptcha.StringResolver
import config.ConfigStore
import config.FacebookConfig
import config.GoogleConfig
import config.MicrosoftConfig
import com.facebook.FacebookException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.CancellationException
import java.util.Locale
import logging.CrashReporter
import app.util2.CrashLogger
import com.facebook.login.LoginManager
import app.analytics.Tracker
import navigation.NavigationAction
import navigation.Navigator
import retrofit2.HttpException
import parsing.TokenParser
import app.auth.AuthRepository
import social.SocialLoginManager
import app.prefs.PreferenceStore
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParam
import app.analytics.Analytics
import app.appdata.AppData
import org.galralix.app.R
import tracking.TokenProvider

class SignInViewModel(
    val authRepository: AuthRepository,
    val resources: StringResolver,
    val preferences: PreferenceStore,
    val remoteConfig: ConfigStore,
    val navigator: Navigator,
    val analytics: Analytics,
    val loginManager: SocialLoginManager,
    val appInfo: AppData,
    val sessionManager: PreferenceStore,
    val syncer: DataSyncer,
    tokenProvider: TokenProvider,
    configStore: ConfigStore,
    val clientId: String,
    val authority: String
) : BaseViewModel() {

    val logger = CrashLogger("SignInViewModel")

    val uiState: MutableStateFlow<AuthState>
    /**
     * Assigned the same flow object as uiState, so an update made through either is seen through
     * both.
     */
    val stateAlias: MutableStateFlow<AuthState>

    /**
     * Receives a snackbar with the backend-failure text whenever signIn fails.
     */
    val errorEvent = SingleEventLiveData<SnackbarData>()
    val navigationEvent = MutableLiveData<Any>()

    init {
        val fbConfig = configStore.get(FacebookConfig::class.java, "FACEBOOK")
        // Facebook counts as enabled only when its flag is on and both application id and client
        // token are non-blank; an id of only spaces counts as blank.
        val isFacebookEnabled = fbConfig.enabled && !fbConfig.applicationId.isBlank() && !fbConfig.clientToken.isBlank()

        val googleConfig = configStore.get(GoogleConfig::class.java, "GOOGLE")
        // Play services are queried only after the flag and web client id pass, and any result
        // other than SUCCESS disables Google.
        val isGoogleAuthEnabled = if (!googleConfig.enabled || googleConfig.webClientId.isBlank()) {
            false
        } else {
            GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(loginManager.googleAuth.context) == ConnectionResult.SUCCESS
        }

        val microsoftConfig = configStore.get(MicrosoftConfig::class.java, "MICROSOFT")
        val isMicrosoftAuthEnabled = microsoftConfig.enabled && !microsoftConfig.appId.isBlank() && !microsoftConfig.signature.isBlank()

        val socialAuthElement = configStore.values.get("SOCIAL_AUTH_ENABLED")
        // A missing SOCIAL_AUTH_ENABLED entry means false.
        val isSocialAuthEnabled = if (socialAuthElement != null) socialAuthElement.asBoolean else false

        val isAppAuthEnabled = configStore.isEnabled()

        // Falls back to PASSWORD when nothing is stored; a stored string that names no SignInType
        // makes valueOf throw, failing construction.
        val lastSignInType = SignInType.valueOf(preferences.getString("last_sign_in_type", "PASSWORD")!!)

        val token = tokenProvider.getToken(true)
        // A null token leaves injectToken null; otherwise the token is parsed.
        val injectToken = token?.let { TokenParser.parse(it) }

        uiState = MutableStateFlow(AuthState(
            isFacebookAuthEnabled = isFacebookEnabled,
            isGoogleAuthEnabled = isGoogleAuthEnabled,
            isMicrosoftAuthEnabled = isMicrosoftAuthEnabled,
            isSocialAuthEnabled = isSocialAuthEnabled,
            isAppAuthEnabled = isAppAuthEnabled,
            lastSignInType = lastSignInType,
            injectToken = injectToken
        ))
        stateAlias = uiState

        // The app-upgrade watch that started here (SuspendDispatchLambda kind 26) is not in the tree;
        // AppActivity shows the upgrade screen app-wide.

        val signInEvent = AnalyticsEvent.SIGN_IN
        // Logged once per view model instance, carrying only the event's name parameter.
        val eventName = signInEvent.eventName
        val params = buildMap {
            put(AnalyticsParam.NAME.key, signInEvent.biValue)
        }
        (analytics as Tracker).logScreen(eventName, params)
    }

    override fun onCleared() {
        val session = loginManager.facebookSession

        // Any exception here, including a missing callback manager, is caught by runCatching and
        // sent to the session's logger instead of being rethrown.
        val result = runCatching {
            LoginManager.getInstance()
            val callbackManager = session.callbackManager
            if (callbackManager == null) {
                throw FacebookException("Unexpected CallbackManager, please use the provided Factory.")
            }
            val loginRequestCode = RequestCodeOffset.Login.toRequestCode()
            callbackManager.callbacks.remove(loginRequestCode)
        }
        result.exceptionOrNull()?.let { throwable ->
            CrashLogger.logError(session.logger, throwable)
        }
    }

    suspend fun signIn(credential: String, type: SignInType) {
        try {
            authRepository.signIn(credential, type)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // On failure the error is logged, tracked and shown, loading is cleared and the method
            // returns, so hasError is left as it was and no navigation happens.
            CrashLogger.logError(logger, e)
            trackSignInFailure(type, e)
            errorEvent.setValue(SnackbarData(resources.getString(R.string.error_backend_failed)))
            var currentValue: AuthState
            var newValue: AuthState
            // The loop retries when another writer changed the value between read and
            // compareAndSet, so no concurrent update is lost.
            do {
                currentValue = uiState.value
                newValue = currentValue.copy(isLoading = false)
            } while (!uiState.compareAndSet(currentValue, newValue))
            return
        }
        // Code from here on is outside the try, so exceptions from saving, tracking, syncing or
        // navigation reach the caller.
        var currentValue: AuthState
        var newValue: AuthState
        do {
            currentValue = uiState.value
            newValue = currentValue.copy(hasError = false)
        } while (!uiState.compareAndSet(currentValue, newValue))
        // Saving happens between the two state updates, so the stored type is written before
        // loading is cleared.
        saveLastSignInType(type)
        do {
            currentValue = uiState.value
            newValue = currentValue.copy(isLoading = false)
        } while (!uiState.compareAndSet(currentValue, newValue))
        trackSignInSuccess(type)
        // Sync is awaited before navigation, so navigation waits for it to finish.
        syncIfNeeded()
        navigator.navigate(NavigationAction())
    }

    fun trackEvent(event: AnalyticsEvent, map: Map<String, String>) {
        val eventName = event.eventName
        // The caller's entries are added after NAME, so a map that also holds the NAME key
        // replaces the event's own value.
        val params = buildMap {
            put(AnalyticsParam.NAME.key, event.biValue)
            putAll(map)
        }
        (analytics as Tracker).track(eventName, params)
    }

    fun trackSignInClicked(type: SignInType) {
        val params = buildMap {
            // Locale.ROOT keeps the lowercased method name independent of the device locale.
            put(AnalyticsParam.METHOD.key, type.methodName.lowercase(Locale.ROOT))
        }
        trackEvent(AnalyticsEvent.USER_SIGN_IN_CLICKED, params)
    }

    fun trackSignInFailure(type: SignInType, error: Throwable) {
        val analyticsEvent = AnalyticsEvent.SIGN_IN_FAILURE
        val eventName = analyticsEvent.eventName
        val params = buildMap {
            put(AnalyticsParam.NAME.key, analyticsEvent.biValue)
            put(AnalyticsParam.METHOD.key, type.methodName.lowercase(Locale.ROOT))

            // The code is the MSAL error code or the HTTP status, for example 401 becoming "401";
            // other errors send no code key, and the message is added only when non-null.
            val errorCode = if (error is MsalException) {
                error.getErrorCode()
            } else if (error is HttpException) {
                error.code().toString()
            } else {
                null
            }

            if (errorCode != null) {
                put(AnalyticsParam.ERROR_CODE.key, errorCode)
            }
            val message = error.message
            if (message != null) {
                put(AnalyticsParam.ERROR_MESSAGE.key, message)
            }
        }
        (analytics as Tracker).track(eventName, params)
    }

    fun trackSignInSuccess(type: SignInType) {
        val analyticsEvent = AnalyticsEvent.SIGN_IN_SUCCESS
        val eventName = analyticsEvent.eventName
        val params = buildMap {
            put(AnalyticsParam.NAME.key, analyticsEvent.biValue)
            put(AnalyticsParam.METHOD.key, type.methodName.lowercase(Locale.ROOT))
        }
        (analytics as Tracker).track(eventName, params)
    }

    /**
     * Sync runs only when the syncer reports it is ready; otherwise nothing happens.
     */
    suspend fun syncIfNeeded() {
        if (syncer.isReady()) {
            syncer.sync()
        }
    }

    fun saveLastSignInType(type: SignInType) {
        // With a current user, its id goes to analytics and, as a string, to the crash reporter;
        // without one only the type is saved.
        val user = preferences.currentUser()
        if (user != null) {
            val userId = user.id
            (analytics as Tracker).setUserId(userId)
            val userIdStr = user.id.toString()
            CrashReporter.setUserId(userIdStr)
        }
        // The next instance reads this value back as lastSignInType during construction.
        preferences.putString("last_sign_in_type", type.name)
    }
}
