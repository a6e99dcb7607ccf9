package app.datafile

import app.prefs.PreferenceStore

/** The settings screen's Datadog switch, kept in the preferences; [default] until set. */
class DatafileFetcher(private val storage: PreferenceStore, private val default: Boolean) {
    var value: Boolean
        get() = storage.preferences.getBoolean("datadog_enabled", default)
        set(value) = storage.putBoolean("datadog_enabled", value)
}
