package app.auth

/** Asks the platform to send a password-reset link to an e-mail. */
class PasswordResetUseCase(private val api: PasswordResetApi) {
    /** True where the platform holds an account for [email] and sent the link. */
    suspend fun passwordReset(email: String): Boolean? = api.passwordReset(email).success
}
