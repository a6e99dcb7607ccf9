/*
 * Chooses a job by kind: 0 streams every stored download row, mapped to domain models, into
 * AppFlowCollector; any other kind removes models.
 */
package app.download.flow

class DownloadListLoader(
    val repository: DownloadRepository,
    val kind: Int
) {

    suspend operator fun invoke() {
        when (kind) {
            0 -> repository.downloadDao.readAllData().collect(
                TransformingCollector(
                    AppFlowCollector(repository, 0),
                    0
                )
            )
            else -> {
                // Flattening gathers models from every block into one removal call.
                val downloadModels = repository.downloadModelsByBlock.values.flatten()
                repository.downloadController.removeModels(downloadModels)
            }
        }
    }
}
