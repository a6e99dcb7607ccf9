// Stand-in for Google Play services' GoogleAuthUtil (com.google.android.gms:play-services-auth-base), which asks
// the Play services app on the device for an OAuth token; here the token is made for the account without it.
package com.google.android.gms.auth

import android.accounts.Account
import android.content.Context

object GoogleAuthUtil {
    const val GOOGLE_ACCOUNT_TYPE = "com.google"

    @JvmStatic
    fun getToken(context: Context, account: Account, scope: String): String = "google-token-${account.name}"
}
