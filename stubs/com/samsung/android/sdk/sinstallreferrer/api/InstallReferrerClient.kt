// Stand-in for Samsung Galaxy Store's install-referrer SDK (com.samsung.android.sdk.sinstallreferrer, served
// from Samsung's own repository, not Maven Central): the client the app calls. Like a device without the
// store it answers SERVICE_UNAVAILABLE, unless a test's own call has set [InstallReferrerClient.details].
package com.samsung.android.sdk.sinstallreferrer.api

import android.content.Context

interface InstallReferrerStateListener {
    fun onInstallReferrerSetupFinished(responseCode: Int)
    fun onInstallReferrerServiceDisconnected()
}

class ReferrerDetails(
    val installReferrer: String?,
    val referrerClickTimestampSeconds: Long,
    val installBeginTimestampSeconds: Long,
)

class InstallReferrerClient private constructor() {
    fun startConnection(listener: InstallReferrerStateListener) {
        listener.onInstallReferrerSetupFinished(if (details == null) SERVICE_UNAVAILABLE else OK)
    }

    fun getInstallReferrer(): ReferrerDetails = details ?: throw IllegalStateException("not connected")

    fun endConnection() {}

    class Builder(context: Context) {
        fun build() = InstallReferrerClient()
    }

    companion object {
        const val OK = 0
        const val SERVICE_UNAVAILABLE = 1

        /** What the store would hand over; null: no store on the device. */
        @JvmStatic
        var details: ReferrerDetails? = null

        @JvmStatic
        fun newBuilder(context: Context) = Builder(context)
    }
}
