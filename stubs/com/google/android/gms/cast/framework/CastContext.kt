// Stand-in for Google Cast's CastContext (play-services-cast-framework, not on Maven Central): one
// shared context whose cast session is started and ended on this machine; no receiver device is
// looked for or reached. Listeners hear each start and end.
package com.google.android.gms.cast.framework

import android.content.Context

class CastContext private constructor() {
    /** Whether a cast session is on. */
    var isSessionActive = false
        private set

    private val listeners = mutableListOf<(Boolean) -> Unit>()

    fun addSessionListener(listener: (Boolean) -> Unit) {
        listeners += listener
    }

    fun removeSessionListener(listener: (Boolean) -> Unit) {
        listeners -= listener
    }

    /** Starts a cast session, as choosing a device in the cast dialog does. */
    fun startSession() {
        if (isSessionActive) return
        isSessionActive = true
        listeners.toList().forEach { it(true) }
    }

    /** Ends the cast session. */
    fun endSession() {
        if (!isSessionActive) return
        isSessionActive = false
        listeners.toList().forEach { it(false) }
    }

    companion object {
        private val instance = CastContext()

        @JvmStatic
        fun getSharedInstance(context: Context): CastContext = instance
    }
}
