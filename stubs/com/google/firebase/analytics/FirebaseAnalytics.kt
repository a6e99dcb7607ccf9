// Stand-in for Firebase Analytics (not served on Maven Central): the members the app calls. It keeps
// the logged events and the user id in memory and sends nothing.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle

class FirebaseAnalytics private constructor() {
    val events = ArrayList<Pair<String, Bundle?>>()
    var userId: String? = null
        private set

    fun logEvent(name: String, params: Bundle?) {
        events.add(name to params)
    }

    fun setUserId(id: String?) {
        userId = id
    }

    companion object {
        private val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = instance
    }
}
