package app.logging

import android.util.Log

/** Writes a class's messages to the log under its [tag]. */
class Logger(private val tag: String) {
    fun info(message: () -> String) {
        Log.i(tag, message())
    }

    companion object {
        /** Writes a message of the install-referrer lookups. */
        fun log(message: String) {
            Log.d("Referrer", message)
        }
    }
}
