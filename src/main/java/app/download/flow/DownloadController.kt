package app.download.flow

import downloads.DownloadItem
import kotlinx.coroutines.flow.first
import org.galralix.core.module.db.DownloadDao
import java.io.File

/** Removes downloads: their files and their rows of the download table. */
class DownloadController(private val downloadDao: DownloadDao) {
    suspend fun removeModels(models: List<DownloadItem>) {
        val ids = models.map { it.id }
        downloadDao.readAllDataByIds(ids).first().forEach { File(it.path).delete() }
        downloadDao.removeAllDownloadModels(ids)
    }
}
