package org.galralix.course.settings.download

import downloads.DownloadItem

/** What the download queue shows: loading, or the queued downloads with the progress last told of one of them. */
sealed class DownloadQueueUIState {
    object Loading : DownloadQueueUIState()

    data class Models(
        val downloadingModels: List<DownloadItem>,
        val progressId: String = "",
        val progressValue: Long = 0,
        val progressSize: Long = 0,
    ) : DownloadQueueUIState()
}
