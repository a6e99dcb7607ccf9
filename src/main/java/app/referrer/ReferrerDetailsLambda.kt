/*
 * Fetches one referrer source chosen by kind. Kinds 0 to 3 move the work onto Dispatchers.Default.
 * Kind 0 does this by recursing with kind 4, which connects an InstallReferrerClient and waits for
 * ReferrerConnectionListener to complete a deferred.
 */
package app.referrer

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.android.installreferrer.api.InstallReferrerClient
import app.logging.Logger
import app.resultreceiver.ReferrerResult
import app.storereferrer.ReferrerConnectionListener
import android.content.Context

class ReferrerDetailsLambda(
  private val kind: Int,
  private val context: Context,
) {
  // Kinds 0 to 3 each run one referrer source off the caller's dispatcher;
  // any other kind queries the Google Play install referrer directly.
  suspend fun run(): ReferrerResult? =
    when (kind) {
      0 -> withContext(Dispatchers.Default) { ReferrerDetailsLambda(4, context).run() }

      1 -> withContext(Dispatchers.Default) { fetchFromFallback(context) }

      2 -> withContext(Dispatchers.Default) { fetchFromInstallReferrer(context) }

      3 -> withContext(Dispatchers.Default) { fetchFromCache(context) }

      else -> try {
        val referrerDeferred = CompletableDeferred<ReferrerResult?>()
        val referrerClient = InstallReferrerClient.newBuilder(context.applicationContext).build()
        referrerClient.startConnection(ReferrerConnectionListener(referrerDeferred, referrerClient))
        // Suspends until the listener completes the deferred. If it never does, this call does not
        // return.
        referrerDeferred.await()
      } catch (exception: Exception) {
        Logger.log("getGooglePlayStoreReferrerDetails exception: $exception")
        // Exceptions from building, connecting or awaiting are logged and yield null, so one
        // failing source does not break the awaits in fetchBestReferrer.
        null
      }
    }
}
