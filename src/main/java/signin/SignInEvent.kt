package signin

import auth.SignInType

/** What the sign-in screen asks its host for. */
sealed interface SignInEvent

class SignInRequested(val username: String, val password: String) : SignInEvent

class SocialSignInRequested(val authType: SignInType) : SignInEvent

object ForgotPasswordRequested : SignInEvent

object RegisterRequested : SignInEvent

object BackRequested : SignInEvent
