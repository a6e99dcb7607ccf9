package notifier

/** The download [progressId] has [progressValue] of its [progressSize] bytes on disk. */
data class DownloadProgressChanged(val progressId: String, val progressValue: Long, val progressSize: Long)
