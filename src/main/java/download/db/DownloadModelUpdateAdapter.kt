/*
 * Binds a DownloadModelEntity into an UPDATE OR REPLACE that rewrites every column of the row
 * whose id equals the entity's id; updateDownloadModel runs it through the update adapter.
 */
package download.db

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import org.galralix.core.module.db.DownloadModelEntity

@Suppress("UNCHECKED_CAST")
class DownloadModelUpdateAdapter : EntityDeleteOrUpdateAdapter<DownloadModelEntity>() {
    override fun createQuery(): String =
        "UPDATE OR REPLACE `download_model` SET `id` = ?,`title` = ?,`size` = ?,`path` = ?,`url` = ?,`type` = ?,`downloadedState` = ?,`progress` = ?,`transcriptUrls` = ?,`transcriptPaths` = ?,`transcriptDownloadedStatus` = ? WHERE `id` = ?"

    override fun bind(statement: SQLiteStatement, entity: DownloadModelEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.title)
        statement.bindLong(3, entity.size)
        statement.bindText(4, entity.path)
        statement.bindText(5, entity.url)
        statement.bindText(6, entity.type)
        statement.bindText(7, entity.downloadedState)
        val _tmpProgress: Float? = entity.progress
        if (_tmpProgress == null) {
            statement.bindNull(8)
        } else {
            statement.bindDouble(8, _tmpProgress.toDouble())
        }
        statement.bindText(9, entity.transcriptUrls)
        statement.bindText(10, entity.transcriptPaths)
        statement.bindText(11, entity.transcriptDownloadedStatus)
        // Parameter 12 feeds the WHERE clause, so the row is found by the entity's own id and its
        // id column is set to that same value. An id with no stored row updates nothing.
        statement.bindText(12, entity.id)
    }
}
