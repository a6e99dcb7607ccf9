/*
 * Reads install referrer details from the Samsung Galaxy Store SDK, returning null when its client
 * class is absent or any exception occurs. A CompletableDeferred turns the callback connection
 * into a suspend call: the listener receives the deferred and client, and fetch waits for its
 * result.
 */
package app.referrer

import android.content.Context
import app.logging.Logger
import app.resultreceiver.ReferrerResult
import app.ui.util.AppUtils
import com.samsung.android.sdk.sinstallreferrer.api.InstallReferrerClient
import kotlinx.coroutines.CompletableDeferred

class GalaxyReferrerFetcher(context: Context) {

    private val context = context

    suspend fun fetch(): ReferrerResult? {
        if (!AppUtils.isClassAvailable(
                "com.samsung.android.sdk.sinstallreferrer.api.InstallReferrerClient"
            )
        ) {
            return null
        }

        return try {
            val deferred = CompletableDeferred<ReferrerResult>()
            val client = InstallReferrerClient.newBuilder(context).build()
            client.startConnection(SamsungReferrerListener(deferred, client))
            // If the listener never completes the deferred, this suspends indefinitely.
            deferred.await()
        } catch (e: Exception) {
            Logger.log("getSamsungGalaxyStoreReferrerDetails exception: $e")
            null
        }
    }

}
