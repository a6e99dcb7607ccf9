package app.consent

import app.prefs.PreferenceStore

/** The user's consent to tracking, kept in the preferences (off until given). */
class ConsentManager(private val preferences: PreferenceStore) {
    fun isTrackingAllowed() = preferences.getBoolean(KEY_TRACKING_ALLOWED)

    companion object {
        const val KEY_TRACKING_ALLOWED = "tracking_allowed"
    }
}
