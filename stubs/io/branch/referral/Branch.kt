// Stand-in for Branch's deep-link SDK (io.branch.sdk.android:library is not served): the members the app
// calls, keeping the one instance and whether its session starts later; it talks to no server.
package io.branch.referral

import android.content.Context

class Branch private constructor(val context: Context) {
    companion object {
        private var instance: Branch? = null

        /** True once the app has said that it starts the session itself, later. */
        var delayedSessionInitialization = false
            private set

        @JvmStatic
        fun expectDelayedSessionInitialization(expect: Boolean) {
            delayedSessionInitialization = expect
        }

        @JvmStatic
        fun getAutoInstance(context: Context): Branch = synchronized(this) {
            instance ?: Branch(context.applicationContext).also { instance = it }
        }
    }
}
