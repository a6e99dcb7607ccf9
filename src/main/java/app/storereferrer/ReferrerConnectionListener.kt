/*
 * Bridges the install referrer client's callbacks to a waiting coroutine through one deferred.
 * When setup finishes, completeReferrer gets whether the response code was OK and a block that
 * reads the Play Store details into a ReferrerResult; the connection is then ended. A later
 * disconnect goes to referrerDisconnected.
 */
package app.storereferrer

import app.logging.Logger
import app.resultreceiver.ReferrerResult
import app.resultreceiver.completeReferrer
import app.resultreceiver.referrerDisconnected
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import kotlinx.coroutines.CompletableDeferred
import referrer.ReferrerSource

/** Completes [deferred] with Google Play's install referrer once [client] is connected (FallbackAdapter's listener kind). */
class ReferrerConnectionListener(
    private val deferred: CompletableDeferred<ReferrerResult?>,
    private val client: InstallReferrerClient,
) : InstallReferrerStateListener {
    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        Logger.log("getGooglePlayStoreReferrerDetails onInstallReferrerSetupFinished response code: $responseCode")
        // Only the OK response code counts as success; any other code is passed on as false.
        completeReferrer(deferred, responseCode == InstallReferrerClient.InstallReferrerResponse.OK, "getGooglePlayStoreReferrerDetails") {
            val details = client.installReferrer
            ReferrerResult(ReferrerSource.Google_Play_Store.key(), details.installReferrer, details.referrerClickTimestampSeconds, details.installBeginTimestampSeconds)
        }
        // Runs for every response code, once completeReferrer has returned.
        client.endConnection()
    }

    /** Completes with null only if setup has not already completed it. */
    override fun onInstallReferrerServiceDisconnected() {
        referrerDisconnected(deferred)
    }
}
