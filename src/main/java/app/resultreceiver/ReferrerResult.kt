package app.resultreceiver

/** One store's install referrer: the store, the referrer and when its link was clicked and the install began (seconds). */
class ReferrerResult {
    var source: String? = null
    var referrer: String? = null
    var clickTimestamp = 0L
    var installBeginTimestamp = 0L

    /** When this store's install began: the newest of the stores' is the install that counts. */
    val timestamp: Long get() = installBeginTimestamp
}
