package app.version

import app.appdata.AppData
import auth.AppUpgradeEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Turns the version headers of the server's responses into upgrade events: an upgrade is required
 * once the last supported date of this version has passed, or when the server answers 426 (Upgrade
 * Required); it is offered when the latest version is newer than this one.
 */
class VersionListener(private val appData: AppData) {

    private val mutableEvents = MutableSharedFlow<AppUpgradeEvent>(replay = 1)
    val events: SharedFlow<AppUpgradeEvent> = mutableEvents

    suspend fun onVersionChecked(code: Int, latestVersion: String, lastSupportedDate: Long) {
        val required = code == 426 || (lastSupportedDate != 0L && lastSupportedDate < System.currentTimeMillis())
        // Once a required upgrade is lifted, that is told too, so that the replay holds no stale requirement.
        if (required || isNewer(latestVersion, appData.versionName) || mutableEvents.replayCache.lastOrNull()?.upgradeRequired == true) {
            mutableEvents.emit(AppUpgradeEvent(latestVersion, required))
        }
    }

    private fun isNewer(version: String, than: String): Boolean {
        val a = version.split('.').map { it.toIntOrNull() ?: 0 }
        val b = than.split('.').map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(a.size, b.size)) {
            val diff = a.getOrElse(i) { 0 } - b.getOrElse(i) { 0 }
            if (diff != 0) return diff > 0
        }
        return false
    }
}
