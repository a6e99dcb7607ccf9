// Stand-in for the Facebook SDK's login (com.facebook.android:facebook-login): no Facebook app or server is
// reached; logIn hands the registered callback an access token made here.
package com.facebook.login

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

    fun logIn(fragment: Fragment, callbackManager: CallbackManager?, permissions: Collection<String>) {
        val userId = UUID.randomUUID().toString()
        callback?.onSuccess(LoginResult(AccessToken("facebook-token-$userId", userId)))
    }

    companion object {
        private val instance = LoginManager()

        @JvmStatic
        fun getInstance(): LoginManager = instance
    }
}
