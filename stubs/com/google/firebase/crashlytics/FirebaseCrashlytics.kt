// Stand-in for Firebase Crashlytics (not served on Maven Central): the members the app calls. It keeps
// the keys, log lines and exceptions of the pending report in memory and sends nothing.
package com.google.firebase.crashlytics

class FirebaseCrashlytics private constructor() {
    var isCrashlyticsCollectionEnabled: Boolean = true
    val customKeys = LinkedHashMap<String, String>()
    val logs = ArrayList<String>()
    val unsentExceptions = ArrayList<Throwable>()
    var userId: String? = null
        private set

    fun setCustomKey(key: String, value: String) {
        customKeys[key] = value
    }

    fun log(message: String) {
        logs.add(message)
    }

    fun recordException(throwable: Throwable) {
        unsentExceptions.add(throwable)
    }

    /** There is no server to send to: the pending exceptions are dropped. */
    fun sendUnsentReports() {
        unsentExceptions.clear()
    }

    fun setUserId(identifier: String) {
        userId = identifier
    }

    companion object {
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
