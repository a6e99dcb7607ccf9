package downloads

/** Where a download stands, as the download_model table keeps it by name. */
enum class DownloadStatus { WAITING, DOWNLOADING, DOWNLOADED, NOT_DOWNLOADED }
