package app.permission

import app.notifications.NotificationRepository
import app.prefs.PreferenceStore
import com.google.gson.Gson

/** The primer's stored preference: how often it has been shown since notifications were allowed. */
data class NotificationsPrimerPreference(val frequency: Int)

/** Where the primer fetches the notification settings from once notifications are allowed. */
class Repository(val dataSource: NotificationRepository)

/** Keeps the primer's preference in the app's preferences. */
class RemoteConfig(private val preferences: PreferenceStore) {
    fun get(): NotificationsPrimerPreference =
        preferences.getString(KEY, null)?.let { Gson().fromJson(it, NotificationsPrimerPreference::class.java) }
            ?: NotificationsPrimerPreference(0)

    fun put(preference: NotificationsPrimerPreference) = preferences.putString(KEY, Gson().toJson(preference))

    private companion object {
        const val KEY = "notifications_primer_preference"
    }
}
