package app.download.flow

/**
 * The downloads of a group of videos (a subsection, or the whole course): all of them, and those not yet
 * downloaded, each counted and summed in bytes; [isAllBlocksDownloadedOrDownloading] when every one of them
 * is downloaded or in the download queue.
 */
data class UnitSession(
    val isAllBlocksDownloadedOrDownloading: Boolean,
    val remainingCount: Int,
    val remainingSize: Long,
    val allCount: Int,
    val allSize: Long,
)
