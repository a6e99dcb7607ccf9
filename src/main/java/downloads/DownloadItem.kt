package downloads

/** A download of the download_model table, with its state as a [DownloadStatus]. */
data class DownloadItem(
    val id: String,
    val title: String,
    val size: Long,
    val path: String,
    val url: String,
    val type: String,
    val status: DownloadStatus,
    val progress: Float?,
)
