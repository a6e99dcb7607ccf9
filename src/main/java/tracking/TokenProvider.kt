package tracking

import app.prefs.PreferenceStore

/** The access token stored at the last sign-in, if any. */
class TokenProvider(private val preferences: PreferenceStore) {
    fun getToken(refresh: Boolean): String? = preferences.getString("access_token", "").takeUnless { it.isNullOrEmpty() }
}
