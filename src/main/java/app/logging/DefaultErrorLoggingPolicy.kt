package app.logging

import app.consent.ConsentManager
import app.prefs.PreferenceStore

/** Whether errors go to the remote error log: the setting ([Settings], off until enabled) and the user's consent. */
class DefaultErrorLoggingPolicy(val config: Config) {

    class Config(val settings: Settings, val consent: ConsentManager)

    class Settings(private val preferences: PreferenceStore) {
        fun current() = Setting(preferences.getBoolean(KEY_ENABLED))
    }

    class Setting(val isEnabled: Boolean)

    companion object {
        const val KEY_ENABLED = "remote_error_logging_enabled"
    }
}
