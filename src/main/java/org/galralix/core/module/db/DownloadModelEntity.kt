/*
 * Holds one row of the download table, with its state kept as the name of a DownloadStatus, and
 * turns it into a DownloadItem.
 */
package org.galralix.core.module.db

import downloads.DownloadItem
import downloads.DownloadStatus

/** A download as the download_model table keeps it. */
data class DownloadModelEntity(
    val id: String,
    val title: String,
    val size: Long,
    val path: String,
    val url: String,
    val type: String,
    val downloadedState: String,
    val progress: Float?,
    val transcriptUrls: String,
    val transcriptPaths: String,
    val transcriptDownloadedStatus: String
) {
    /**
     * DownloadStatus.valueOf throws IllegalArgumentException unless downloadedState is exactly the
     * name of a status; the transcript fields are not passed to the DownloadItem.
     */
    fun mapToDomain() = DownloadItem(id, title, size, path, url, type, DownloadStatus.valueOf(downloadedState), progress)
}
