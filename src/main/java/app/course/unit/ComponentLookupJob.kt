package app.course.unit

import app.cast.MappedFlow
import app.download.event.ComponentDownloadEvent
import download.db.DownloadStatus
import kotlinx.coroutines.flow.first

internal class ComponentLookupJob(
    private val kind: Int,
    private val viewModel: UnitViewModel,
    private val componentId: String,
) {

    /**
     * Kind 0 returns the matching download entry or null; any other kind requests the download and
     * returns Unit.
     */
    suspend fun run(): Any? {
        when (kind) {
            0 -> {
                // Only the first emission of the download table is read, so later changes are not
                // seen.
                val entries = MappedFlow(viewModel.sourceType.dataSource.downloadDao.readAllData(), 0).first()
                // Only register it as the downloaded one if it is the same ID and it is marked as downloaded.
                return entries.firstOrNull { downloadItem ->
                    downloadItem.id == componentId && downloadItem.status == DownloadStatus.DOWNLOADED
                }
            }

            else -> {
                viewModel.downloadService.requests.emit(ComponentDownloadEvent(componentId))
                return Unit
            }
        }
    }
}
