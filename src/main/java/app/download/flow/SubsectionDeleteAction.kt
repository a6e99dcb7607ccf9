/*
 * Acts on one block's downloads by kind: kind 0 logs a subsection-delete event with the block's
 * video count, then removes that block's models; other kinds pass the block id and every block's
 * models to updateBlockDownloads.
 */
package app.download.flow

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParam

class SubsectionDeleteAction(
    val repository: DownloadRepository,
    val blockId: String,
    val kind: Int
) {

    suspend operator fun invoke() {
        when (kind) {
            0 -> {
                // A block with no entry counts as zero videos, so the event is still logged and an
                // empty list is removed.
                val videos = repository.downloadModelsByBlock[blockId] ?: emptyList()
                val numberOfVideos = videos.size
                repository.logEvent(
                    AnalyticsEvent.VIDEO_DELETE_SUBSECTION,
                    buildMap {
                        put(AnalyticsParam.BLOCK_ID.key, blockId)
                        put(AnalyticsParam.NUMBER_OF_VIDEOS.key, numberOfVideos)
                    }
                )
                repository.downloadController.removeModels(videos)
            }
            else -> {
                repository.updateBlockDownloads(
                    blockId,
                    repository.downloadModelsByBlock.values.flatten()
                )
            }
        }
    }
}
