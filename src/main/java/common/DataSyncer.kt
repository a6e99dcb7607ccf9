package common

import app.account2.ServiceContainer
import app.prefs.PreferenceStore

/** Brings the signed-in user's account in after a sign-in, for the screens that show it cached. */
class DataSyncer(private val preferences: PreferenceStore, private val services: ServiceContainer) {
    fun isReady(): Boolean = preferences.currentUser() != null

    suspend fun sync() {
        services.fetchAccount()
    }
}
