// Stand-in for Branch's deep-link SDK (io.branch.sdk.android:library is not served): the members the app
// calls, keeping the one instance of the app and whether its session starts later; it talks to no server.
// Made, it reads the stores' install referrers as the SDK does (the app's copy of that code, app.referrer).
// A session reads its link's data from the link's query parameters.
package io.branch.referral

import android.app.Activity
import android.content.Context
import android.net.Uri
import app.referrer.EnrollmentSyncLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.json.JSONObject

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

        @JvmStatic
        fun sessionBuilder(activity: Activity) = InitSessionBuilder(activity)
    }

    /** Starts a session for a link: [init] hands the link's data to the callback. */
    class InitSessionBuilder internal constructor(private val activity: Activity) {
        private var callback: BranchReferralInitListener? = null
        private var data: Uri? = null

        fun withCallback(callback: BranchReferralInitListener) = apply { this.callback = callback }

        fun withData(data: Uri?) = apply { this.data = data }

        fun init() {
            val link = data ?: return
            val params = JSONObject()
            link.queryParameterNames.forEach { params.put(it, link.getQueryParameter(it)) }
            callback?.onInitFinished(params, null)
        }
    }

    fun interface BranchReferralInitListener {
        fun onInitFinished(referringParams: JSONObject?, error: BranchError?)
    }
}

/** A session's failure; the stand-in has none. */
class BranchError
