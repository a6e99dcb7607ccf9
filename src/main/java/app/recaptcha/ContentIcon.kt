package app.recaptcha

import android.webkit.CookieManager
import app.prefs.PreferenceStore
import config.ConfigStore

/** Puts the signed-in user's access token in the web views' cookies for the API host, before a page loads. */
class ContentIcon(private val preferences: PreferenceStore, private val config: ConfigStore) {

    suspend fun awaitReady() {
        val token = preferences.getString("access_token", "").orEmpty()
        val cookies = CookieManager.getInstance()
        cookies.setCookie(config.getString("API_HOST_URL"), "access_token=$token")
        cookies.flush()
    }
}
