package app.signin

import auth.SignInType

/** What the sign-in screen shows: the providers switched on, the method used last, and the request's progress. */
data class AuthState(
    val isFacebookAuthEnabled: Boolean,
    val isGoogleAuthEnabled: Boolean,
    val isMicrosoftAuthEnabled: Boolean,
    val isSocialAuthEnabled: Boolean,
    val isAppAuthEnabled: Boolean,
    val lastSignInType: SignInType,
    val injectToken: Map<String, Any?>?,
    val isLoading: Boolean = false,
    val hasError: Boolean = false,
)
