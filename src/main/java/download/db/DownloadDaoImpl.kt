/*
 * Room data-access code for the download_model table. Writes run through performSuspending as
 * writable transactions. Reads are Flows that createFlow re-runs whenever that table changes.
 * Whole-entity inserts and updates go to the adapter fields, id-list deletes and id-list reads
 * build an IN clause for DownloadModelQuery, and the full-table read maps its rows inline.
 */
package download.db

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.coroutines2.StringTask
import kotlinx.coroutines.flow.Flow
import org.galralix.core.module.db.DownloadDao
import org.galralix.core.module.db.DownloadModelEntity

class DownloadDaoImpl(private val database: RoomDatabase) : DownloadDao {
    private val insertAdapter: DownloadModelInsertAdapter = DownloadModelInsertAdapter()

    private val updateAdapter: DownloadModelUpdateAdapter = DownloadModelUpdateAdapter()

    override suspend fun insertDownloadModel(downloadModel: List<DownloadModelEntity>): Unit {
        // The flags are isReadOnly = false and inTransaction = true, so the whole list is written
        // in one transaction and a failure part-way rolls back the earlier rows.
        performSuspending(database, false, true) { _connection ->
                insertAdapter.insert(_connection, downloadModel)
            }
    }

    override suspend fun updateDownloadModel(downloadModel: DownloadModelEntity): Unit {
        // The stored row is matched by the entity's id; if no row has that id, nothing is written
        // and no error is raised.
        performSuspending(database, false, true) { _connection ->
                updateAdapter.handle(_connection, downloadModel)
            }
    }

    override suspend fun removeDownloadModel(id: String): Unit {

        // The id and the value 5 go to StringTask, which performSuspending runs against the
        // connection inside a writable transaction like the other writes.
        performSuspending(database, false, true, StringTask(id, 5))
    }

    override suspend fun removeAllDownloadModels(ids: List<String>): Unit {
        // One placeholder is built per id, so three ids give DELETE FROM download_model WHERE id
        // in (?,?,?); the ids are bound later by DownloadModelQuery and never spliced into the SQL
        // text.
        val _stringBuilder: StringBuilder = StringBuilder("DELETE FROM download_model WHERE id in (")
        val _inputSize: Int = ids.size
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _query: String = _stringBuilder.toString()
        // Kind 1 selects the execute-only branch of DownloadModelQuery, which binds the ids in
        // list order, steps once and returns Unit.
        val callback = DownloadModelQuery(_query, 1, ids)
        performSuspending(database, false, true, callback)
    }

    override fun readAllData(): Flow<List<DownloadModelEntity>> {
        val _sql: String = "SELECT * FROM download_model ORDER BY id Desc"
        // createFlow watches the tables named in this array, so any committed write to
        // download_model makes it run this block again and emit a fresh list.
        return createFlow(database, false, arrayOf("download_model")) { _connection ->
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    // Indexes are looked up by name once per run, so nothing depends on the column
                    // order of SELECT *; a missing column throws here before any row is read.
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                    val _columnIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "size")
                    val _columnIndexOfPath: Int = getColumnIndexOrThrow(_stmt, "path")
                    val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
                    val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                    val _columnIndexOfDownloadedState: Int = getColumnIndexOrThrow(_stmt, "downloadedState")
                    val _columnIndexOfProgress: Int = getColumnIndexOrThrow(_stmt, "progress")
                    val _columnIndexOfTranscriptUrls: Int = getColumnIndexOrThrow(_stmt, "transcriptUrls")
                    val _columnIndexOfTranscriptPaths: Int = getColumnIndexOrThrow(_stmt, "transcriptPaths")
                    val _columnIndexOfTranscriptDownloadedStatus: Int = getColumnIndexOrThrow(_stmt, "transcriptDownloadedStatus")
                    val _result: MutableList<DownloadModelEntity> = mutableListOf<DownloadModelEntity>()
                    while (_stmt.step()) {
                        val _item: DownloadModelEntity
                        val _tmpId: String
                        _tmpId = _stmt.getText(_columnIndexOfId)
                        val _tmpTitle: String
                        _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                        val _tmpSize: Long
                        _tmpSize = _stmt.getLong(_columnIndexOfSize)
                        val _tmpPath: String
                        _tmpPath = _stmt.getText(_columnIndexOfPath)
                        val _tmpUrl: String
                        _tmpUrl = _stmt.getText(_columnIndexOfUrl)
                        val _tmpType: String
                        _tmpType = _stmt.getText(_columnIndexOfType)
                        val _tmpDownloadedState: String
                        _tmpDownloadedState = _stmt.getText(_columnIndexOfDownloadedState)
                        val _tmpProgress: Float?
                        if (_stmt.isNull(_columnIndexOfProgress)) {
                            _tmpProgress = null
                        } else {
                            _tmpProgress = _stmt.getDouble(_columnIndexOfProgress).toFloat()
                        }
                        val _tmpTranscriptUrls: String
                        _tmpTranscriptUrls = _stmt.getText(_columnIndexOfTranscriptUrls)
                        val _tmpTranscriptPaths: String
                        _tmpTranscriptPaths = _stmt.getText(_columnIndexOfTranscriptPaths)
                        val _tmpTranscriptDownloadedStatus: String
                        _tmpTranscriptDownloadedStatus = _stmt.getText(_columnIndexOfTranscriptDownloadedStatus)
                        _item =
                            DownloadModelEntity(
                                _tmpId,
                                _tmpTitle,
                                _tmpSize,
                                _tmpPath,
                                _tmpUrl,
                                _tmpType,
                                _tmpDownloadedState,
                                _tmpProgress,
                                _tmpTranscriptUrls,
                                _tmpTranscriptPaths,
                                _tmpTranscriptDownloadedStatus
                            )
                        _result.add(_item)
                    }
                    // The list is the block's result and so the value the Flow emits; an empty
                    // table emits an empty list.
                    _result
                } finally {
                    // Runs even when a getter throws, so a failed run does not leave the statement
                    // open.
                    _stmt.close()
                }
            }
    }

    @Suppress("UNCHECKED_CAST")
    override fun readAllDataByIds(ids: List<String>): Flow<List<DownloadModelEntity>> {
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("SELECT * FROM download_model WHERE id in (")
        val _inputSize: Int = ids.size
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        // Kind 0 makes DownloadModelQuery bind the ids and map the rows into a
        // List<DownloadModelEntity>; its declared return type is Any?, hence the unchecked cast.
        // With no ORDER BY, this query does not fix the order of the rows.
        return createFlow(database, false, arrayOf("download_model"), DownloadModelQuery(_sql, 0, ids)) as Flow<List<DownloadModelEntity>>
    }

    companion object
}
