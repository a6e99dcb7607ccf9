package app.referrer

import android.content.Context
import app.logging.Logger
import app.resultreceiver.ReferrerResult
import com.huawei.hms.ads.installreferrer.api.InstallReferrerClient
import com.miui.referrer.api.GetAppsReferrerClient
import kotlinx.coroutines.CompletableDeferred

// The store referrers of ReferrerDetailsLambda's kinds 1 to 3; each gives null when its store gives none.

/** Huawei AppGallery's install referrer. */
suspend fun fetchFromFallback(context: Context): ReferrerResult? = try {
    val deferred = CompletableDeferred<ReferrerResult?>()
    val client = InstallReferrerClient.newBuilder(context).build()
    client.startConnection(HuaweiReferrerListener(deferred, client))
    deferred.await()
} catch (e: Exception) {
    Logger.log("getHuaweiAppGalleryReferrerDetails exception: $e")
    null
}

/** Samsung Galaxy Store's install referrer. */
suspend fun fetchFromInstallReferrer(context: Context): ReferrerResult? = GalaxyReferrerFetcher(context).fetch()

/** Xiaomi GetApps' install referrer. */
suspend fun fetchFromCache(context: Context): ReferrerResult? = try {
    val deferred = CompletableDeferred<ReferrerResult?>()
    val client = GetAppsReferrerClient.newBuilder(context).build()
    client.startConnection(MiuiReferrerListener(deferred, client))
    deferred.await()
} catch (e: Exception) {
    Logger.log("getXiaomiGetAppsReferrerDetails exception: $e")
    null
}
