package logging

import app.util2.CrashlyticsHelper

/** Names the signed-in user in the crash reports, while collection is enabled. */
object CrashReporter {
    fun setUserId(userId: String) {
        if (CrashlyticsHelper.crashlyticsEnabled) CrashlyticsHelper.crashlytics.setUserId(userId)
    }
}
