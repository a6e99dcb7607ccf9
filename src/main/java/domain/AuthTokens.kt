package domain

/** The tokens of a grant; [error] is set instead when the server refused it. */
data class AuthTokens(val accessToken: String?, val refreshToken: String?, val expiresIn: Long?, val error: String?)
