// Stand-in for Xiaomi GetApps' install-referrer SDK (com.miui.referrer, served from Xiaomi's own repository,
// not Maven Central): the client the app calls. Like a device without the store it answers
// SERVICE_UNAVAILABLE, unless a test's own call has set [GetAppsReferrerClient.details].
package com.miui.referrer.api

import android.content.Context

interface GetAppsReferrerStateListener {
    fun onGetAppsReferrerSetupFinished(responseCode: Int)
    fun onGetAppsServiceDisconnected()
}

class GetAppsReferrerDetails(
    val installReferrer: String?,
    val referrerClickTimestampSeconds: Long,
    val installBeginTimestampSeconds: Long,
)

class GetAppsReferrerClient private constructor() {
    fun startConnection(listener: GetAppsReferrerStateListener) {
        listener.onGetAppsReferrerSetupFinished(if (details == null) SERVICE_UNAVAILABLE else OK)
    }

    fun getInstallReferrer(): GetAppsReferrerDetails = details ?: throw IllegalStateException("not connected")

    fun endConnection() {}

    class Builder(context: Context) {
        fun build() = GetAppsReferrerClient()
    }

    companion object {
        const val OK = 0
        const val SERVICE_UNAVAILABLE = 1

        /** What the store would hand over; null: no store on the device. */
        @JvmStatic
        var details: GetAppsReferrerDetails? = null

        @JvmStatic
        fun newBuilder(context: Context) = Builder(context)
    }
}
