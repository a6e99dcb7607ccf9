/*
 * Binds a DownloadModelEntity into an INSERT OR REPLACE over all eleven download_model columns,
 * which the insert adapter runs for each entity in the list passed to insertDownloadModel.
 */
package download.db

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import org.galralix.core.module.db.DownloadModelEntity

@Suppress("UNCHECKED_CAST")
class DownloadModelInsertAdapter : EntityInsertAdapter<DownloadModelEntity>() {
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `download_model` (`id`,`title`,`size`,`path`,`url`,`type`,`downloadedState`,`progress`,`transcriptUrls`,`transcriptPaths`,`transcriptDownloadedStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

    override fun bind(statement: SQLiteStatement, entity: DownloadModelEntity) {
        // Parameter numbers are 1-based and must follow the column order given in createQuery.
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.title)
        statement.bindLong(3, entity.size)
        statement.bindText(4, entity.path)
        statement.bindText(5, entity.url)
        statement.bindText(6, entity.type)
        statement.bindText(7, entity.downloadedState)
        // progress may be null; it is stored as SQL NULL or widened to Double, and readers narrow
        // it back to Float.
        val _tmpProgress: Float? = entity.progress
        if (_tmpProgress == null) {
            statement.bindNull(8)
        } else {
            statement.bindDouble(8, _tmpProgress.toDouble())
        }
        statement.bindText(9, entity.transcriptUrls)
        statement.bindText(10, entity.transcriptPaths)
        statement.bindText(11, entity.transcriptDownloadedStatus)
    }
}
