package credential

import auth.SignInType

/** What a provider hands back after its sign-in: its token and the user's name and email. */
data class SocialCredential(
    val token: String,
    val name: String,
    val email: String,
    val type: SignInType,
)
