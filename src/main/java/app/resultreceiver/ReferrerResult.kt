package app.resultreceiver

import app.logging.Logger
import kotlinx.coroutines.CompletableDeferred

/** One store's install referrer: the store, the referrer and when its link was clicked and the install began (seconds). */
class ReferrerResult() {
    var source: String? = null
    var referrer: String? = null
    var clickTimestamp = 0L
    var installBeginTimestamp = 0L

    constructor(source: String, referrer: String?, clickTimestamp: Long, installBeginTimestamp: Long) : this() {
        this.source = source
        this.referrer = referrer
        this.clickTimestamp = clickTimestamp
        this.installBeginTimestamp = installBeginTimestamp
    }

    /** When this store's install began: the newest of the stores' is the install that counts. */
    val timestamp: Long get() = installBeginTimestamp
}

/**
 * A store's referrer client is set up: [deferred] completes with what [read] gives when [ok], or with null
 * when not, or when reading fails (logged under [store]). The caller ends the connection afterwards.
 */
fun completeReferrer(deferred: CompletableDeferred<ReferrerResult?>, ok: Boolean, store: String, read: () -> ReferrerResult) {
    val info = if (!ok) null else try {
        read()
    } catch (e: Exception) {
        Logger.log("$store installReferrer exception: $e")
        null
    }
    deferred.complete(info)
}

/** A store's referrer service disconnected: [deferred] completes with null, unless setup has already completed it. */
fun referrerDisconnected(deferred: CompletableDeferred<ReferrerResult?>) {
    if (!deferred.isCompleted) {
        deferred.complete(null)
    }
}
