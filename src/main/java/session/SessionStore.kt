package session

import app.prefs.PreferenceStore

/** The web session: when it started, -1 when there is none. */
class SessionStore(private val preferences: PreferenceStore) {
    var sessionTimestamp: Long
        get() = preferences.preferences.getLong("session_timestamp", -1L)
        set(value) = preferences.preferences.edit().putLong("session_timestamp", value).apply()
}
