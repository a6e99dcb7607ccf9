// Stand-in for Firebase's FirebaseApp (not served on Maven Central): the one member the app calls,
// keeping the default app instance; it talks to no server.
package com.google.firebase

import android.content.Context

class FirebaseApp private constructor(val applicationContext: Context) {
    companion object {
        private var default: FirebaseApp? = null

        /** Sets up the default app once; later calls return it. */
        @JvmStatic
        fun initializeApp(context: Context): FirebaseApp? = synchronized(this) {
            default ?: FirebaseApp(context.applicationContext).also { default = it }
        }
    }
}
