/*
 * Gives shared access to Firebase Crashlytics, reading once whether collection is enabled. Every
 * setter here is skipped while it is off.
 */
package app.util2

import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object CrashlyticsHelper : KoinComponent {
    private val lock: Any by inject()

    /**
     * Computed on first access and cached, so a later change to the collection setting is not seen
     * here.
     */
    val crashlyticsEnabled: Boolean by lazy {
        FirebaseCrashlytics.getInstance().isCrashlyticsCollectionEnabled
    }

    val crashlytics: FirebaseCrashlytics by lazy {
        FirebaseCrashlytics.getInstance()
    }

    fun setUserId2(userId: String) {
        if (crashlyticsEnabled) {
            crashlytics.setUserId(userId)
        }
    }
}
