/*
 * Drives AuthRepository's sign-in, revoke and refresh against LocalApiServer. The server's
 * state.tokens maps each access token it holds to a username, and its state.refreshTokens holds
 * the refresh tokens. Every test launches with signedIn = false and signs in itself. It then
 * compares the token the app stored under "access_token" or "refresh_token" with the server's
 * state.
 */
package app.auth

import api.AccountApi
import app.prefs.PreferenceStore
import dto.RefreshRequest
import kotlinx.coroutines.runBlocking
import localapi.LocalApiServer
import org.galralix.app.Program2Test
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import retrofit2.HttpException

class TokensTest : Program2Test() {

    /**
     * These getters resolve from Koin on every access, not once when the test object is built.
     */
    private val repository get() = GlobalContext.get().get<AuthRepository>()
    private val preferences get() = GlobalContext.get().get<PreferenceStore>()

    @Test
    fun aPasswordSignInStoresTheTokensAndTheUserAndLaterCallsCarryTheToken() = runBlocking {
        launch(signedIn = false)
        // An email address is accepted as the login: the access token issued for it maps to
        // "asmith" on the server.
        repository.login("asmith@example.com", "letmein42")
        val token = preferences.getString("access_token", "")!!
        assertEquals("asmith", LocalApiServer.state.tokens[token])
        assertEquals("asmith", preferences.currentUser()!!.username)
        // The server answers for the token's user, not for the one it assumes without a token.
        assertEquals("asmith", GlobalContext.get().get<AccountApi>().getAccount().username)
    }

    @Test
    fun aWrongPasswordStoresNoToken() = runBlocking {
        launch(signedIn = false)
        // A rejected password surfaces as an HttpException, and "access_token" stays at the ""
        // default.
        assertTrue(runCatching { repository.login("jdoe", "wrong") }.exceptionOrNull() is HttpException)
        assertEquals("", preferences.getString("access_token", ""))
    }

    @Test
    fun aRevokedTokenIsNoLongerHeldByTheServer() = runBlocking {
        launch(signedIn = false)
        repository.login("jdoe", "secret123")
        val token = preferences.getString("access_token", "")!!
        // The first revoke returns true. Once the server has dropped the token, a second revoke of
        // the same token returns false.
        assertTrue(repository.revokeToken(token))
        assertFalse(token in LocalApiServer.state.tokens)
        assertFalse(repository.revokeToken(token))
    }

    @Test
    fun aRefreshTradesTheRefreshTokenForNewTokensAndABlankOneIsRefusedBeforeAnyCall() = runBlocking {
        launch(signedIn = false)
        repository.login("jdoe", "secret123")
        val refresh = preferences.getString("refresh_token", "")!!
        repository.refreshToken(refresh, RefreshRequest("refresh_token"))
        assertEquals("jdoe", LocalApiServer.state.tokens[preferences.getString("access_token", "")])
        // The new access token maps to jdoe, and the refresh token that was traded in is no longer
        // held.
        assertFalse(refresh in LocalApiServer.state.refreshTokens)
        // A whitespace-only refresh token is refused with IllegalArgumentException.
        assertTrue(runCatching { repository.refreshToken(" ", RefreshRequest("refresh_token")) }.exceptionOrNull() is IllegalArgumentException)
    }
}
