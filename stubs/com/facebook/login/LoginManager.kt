// Stand-in for the Facebook SDK's login (com.facebook.android:facebook-login): no Facebook app or server is
// reached; logIn hands the registered callback an access token made here for the device's first account.
package com.facebook.login

import android.accounts.AccountManager
import androidx.fragment.app.Fragment
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import java.util.UUID

class LoginResult(val accessToken: AccessToken)

class LoginManager private constructor() {
    private var callback: FacebookCallback<LoginResult>? = null

    fun registerCallback(callbackManager: CallbackManager?, callback: FacebookCallback<LoginResult>) {
        this.callback = callback
    }

    fun logOut() {}

    /** Signs in the device's first account: its token names the account, as the local server reads it. */
    fun logIn(fragment: Fragment, callbackManager: CallbackManager?, permissions: Collection<String>) {
        val account = AccountManager.get(fragment.requireContext()).accounts.firstOrNull()
            ?: return callback?.onCancel() ?: Unit
        callback?.onSuccess(LoginResult(AccessToken("facebook-token-${account.name}", UUID.randomUUID().toString())))
    }

    companion object {
        private val instance = LoginManager()

        @JvmStatic
        fun getInstance(): LoginManager = instance
    }
}
