/*
 * Obtains, stores and clears OAuth tokens through AuthApi, reading the client id and token type
 * from ConfigStore for each grant. Password login, social sign-in and refresh all map the response
 * to AuthTokens and pass it to saveTokens. saveTokens rejects a response that carries an error,
 * then writes both tokens and an absolute expiry, then fetches the user and stores it as JSON.
 * logout revokes the access token and removes those same four keys. The storage is cast to
 * PreferenceStore at each use, so any other runtime type throws ClassCastException.
 */
package app.auth

import app.recaptcha.AuthException
import app.recaptcha.RecaptchaHolder
import app.util2.DateUtil
import auth.SignInType
import com.google.gson.Gson
import app.preferences.PreferenceProvider as DatafileRepository
import domain.AuthTokens
import dto.RefreshRequest
import app.prefs.PreferenceStore
import remote.AuthApi
import config.ConfigStore
import java.io.Serializable

class AuthRepository(config: ConfigStore, api: AuthApi, storage: DatafileRepository, recaptchaDispatcher: RecaptchaHolder) {

    private val config = config
    private val api = api
    private val storage = storage
    private val recaptchaDispatcher = recaptchaDispatcher

    /**
     * A null field list from the server yields an empty list instead of an error.
     */
    suspend fun getFieldList(): List<Registration.Field> {
        val registrationFields = this.api.fetchRegistrationFields()
        val fields = registrationFields.fields
        return if (fields != null) {
            fields.map { it.mapToDomain() }
        } else {
            emptyList()
        }
    }

    suspend fun login(username: String, password: String) {
        val clientId = config.getString("OAUTH_CLIENT_ID")
        val tokenType = config.getString("TOKEN_TYPE")
        val response = api.passwordGrant(
            "password",
            clientId,
            username,
            password,
            tokenType,
            true
        )
        val tokens = response.mapToDomain()
        saveTokens(tokens)
    }

    /** The social sign-in: the provider's [credential] traded for the platform's tokens, which are saved. */
    suspend fun signIn(credential: String, type: SignInType) {
        val clientId = config.getString("OAUTH_CLIENT_ID")
        val tokenType = config.getString("TOKEN_TYPE")
        // The provider goes as its lowercase enum name, so a constant FOO would be sent as "foo".
        val response = api.exchangeAccessToken(type.name.lowercase(), credential, clientId, tokenType, true)
        saveTokens(response.mapToDomain())
    }

    suspend fun revokeToken(token: String): Boolean {
        // Returns only the server's success flag; an exception from the call is not caught here.
        val response = api.revoke(token)
        return response.success
    }

    /** Signs the user out: the access token revoked on the server; the stored tokens and user go even when that fails. */
    suspend fun logout() {
        val preferenceStore = storage as PreferenceStore
        try {
            // A missing access token becomes an empty string, which is still sent for revocation.
            revokeToken(preferenceStore.getString("access_token", "").orEmpty())
        } finally {
            // Being in finally, the keys are cleared even when revocation throws, and that
            // exception still reaches the caller.
            preferenceStore.preferences.edit().remove("access_token").remove("refresh_token").remove("expires_in").remove("user").apply()
        }
    }

    suspend fun saveTokens(tokens: AuthTokens) {
        val errorMessage = tokens.error
        // The error check runs before any write, so an error response leaves the stored tokens
        // untouched.
        if (errorMessage != null) {
            throw AuthException(errorMessage)
        }
        val preferenceStore = storage as PreferenceStore
        preferenceStore.putString("access_token", tokens.accessToken ?: "")
        preferenceStore.putString("refresh_token", tokens.refreshToken ?: "")
        // expiresIn is added unchanged to the millisecond clock, so 3600 at time 1,000,000 stores
        // 1,003,600; a null adds 0, making expiry the save time.
        val expiresIn = tokens.expiresIn ?: 0L
        // Expiry is stored as an absolute time
        val expirationTime = DateUtil.currentTimeMillis() + expiresIn
        val preferences = preferenceStore.preferences
        val editor = preferences.edit()
        editor.putLong("expires_in", expirationTime)
        editor.apply()
        // The user is fetched only after the tokens are written; if this call fails, the tokens
        // stay saved and no user is stored.
        val user = api.fetchUser()
        preferenceStore.putString("user", Gson().toJson(user))
    }

    suspend fun refreshToken(token: String?, request: RefreshRequest) {
        // Null or blank tokens fail before any config read or network call.
        if (token == null || token.isBlank()) {
            throw IllegalArgumentException("Token is null")
        }
        val clientId = config.getString("OAUTH_CLIENT_ID")
        val tokenType = config.getString("TOKEN_TYPE")
        val response = api.refresh(token, clientId, tokenType, true, request.postfix)
        val tokens = response.mapToDomain()
        saveTokens(tokens)
    }

}
