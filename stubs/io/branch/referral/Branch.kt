// Stand-in for Branch's deep-link SDK (io.branch.sdk.android:library is not served): the members the app
// calls, keeping the one instance of the app and whether its session starts later; it talks to no server.
// Made, it reads the stores' install referrers as the SDK does (the app's copy of that code, app.referrer).
package io.branch.referral

import android.content.Context
import app.referrer.EnrollmentSyncLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class Branch private constructor(val context: Context) {
    /** The install referrer of the store whose install is the newest, or null where no store gives one. */
    val installReferrer = CoroutineScope(Dispatchers.Default).async { EnrollmentSyncLambda().fetchBestReferrer(this, context) }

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
            instance?.takeIf { it.context == context.applicationContext }
                ?: Branch(context.applicationContext).also { instance = it }
        }
    }
}
