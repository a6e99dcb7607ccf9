// Stand-in for Microsoft's sign-in library MSAL (com.microsoft.identity.client:msal): no Microsoft app or server is
// reached; acquireToken answers the callback with a token made here for the device's first account.
package com.microsoft.identity.client

import android.accounts.AccountManager
import android.app.Activity
import android.content.Context
import com.microsoft.identity.client.exception.MsalException

interface IAccount {
    val claims: Map<String, *>?
}

interface IAuthenticationResult {
    val account: IAccount
    val accessToken: String
}

interface AuthenticationCallback {
    fun onSuccess(authenticationResult: IAuthenticationResult?)
    fun onError(exception: MsalException)
    fun onCancel()
}

class AcquireTokenParameters private constructor(val activity: Activity, val scopes: List<String>, val callback: AuthenticationCallback) {
    class Builder {
        private var activity: Activity? = null
        private var scopes = emptyList<String>()
        private var callback: AuthenticationCallback? = null

        fun startAuthorizationFromActivity(activity: Activity) = apply { this.activity = activity }
        fun withScopes(scopes: List<String>) = apply { this.scopes = scopes }
        fun withCallback(callback: AuthenticationCallback) = apply { this.callback = callback }
        fun build() = AcquireTokenParameters(activity!!, scopes, callback!!)
    }
}

class PublicClientApplication private constructor() {
    /** The accounts signed in so far: MSAL's cache outlives the client that filled it. */
    val accounts: List<IAccount> get() = cache.toList()

    fun removeAccount(account: IAccount) {
        cache.remove(account)
    }

    /** Signs in the device's first account: its token names the account, as the local server reads it. */
    fun acquireToken(parameters: AcquireTokenParameters) {
        val name = AccountManager.get(parameters.activity).accounts.firstOrNull()?.name
            ?: return parameters.callback.onCancel()
        val signedIn = object : IAccount {
            override val claims = mapOf("name" to name.substringBefore('@'), "email" to name)
        }
        cache += signedIn
        parameters.callback.onSuccess(object : IAuthenticationResult {
            override val account = signedIn
            override val accessToken = "microsoft-token-$name"
        })
    }

    companion object {
        private val cache = mutableListOf<IAccount>()

        /** The client of the app's configuration ([configFileResourceId], res/raw/msal_config.json). */
        @JvmStatic
        fun createMultipleAccountPublicClientApplication(context: Context, configFileResourceId: Int) = PublicClientApplication()
    }
}
