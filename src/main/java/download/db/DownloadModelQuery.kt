/*
 * Runs a fixed SQL text with string arguments against the connection it receives as its lambda
 * parameter, so it can serve as the block for Room's performSuspending or createFlow. The
 * constructor fixes the SQL, a kind selector and the arguments. Each call to invoke prepares,
 * binds, runs and closes a fresh statement, so one instance can run again each time a Flow
 * re-queries. Kind 0 returns a mutable list of entities, and every other kind returns Unit.
 */
package download.db

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import org.galralix.core.module.db.DownloadModelEntity

/**
 * Runs [sql] with [args] bound in order: kind 0 reads the matching download models,
 * any other kind just executes the statement.
 */
@Suppress("UNCHECKED_CAST")
class DownloadModelQuery(
    private val sql: String,
    private val kind: Int,
    private val args: List<String>,
    ) : Function1<Any?, Any?> {
    /**
     * p1 must be a SQLiteConnection; anything else fails with a ClassCastException at the prepare
     * call.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0x0 -> {
                val _stmt: SQLiteStatement = (p1 as SQLiteConnection).prepare(sql)
                try {
                    // Bind indexes start at 1, and the number of args has to match the
                    // placeholders in sql, such as three ids for IN (?,?,?). Otherwise binding
                    // throws or a placeholder is left unbound.
                    var _argIndex: Int = 1
                    for (_item: String in args) {
                        _stmt.bindText(_argIndex, _item)
                        _argIndex++
                    }
                    // Columns are found by name after binding, so the mapping works for any SELECT
                    // whose result includes these eleven columns; a missing one throws.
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
                        val _item_1: DownloadModelEntity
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
                        _item_1 =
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
                        _result.add(_item_1)
                    }
                    // This list becomes the return value of invoke; when no rows match, it is
                    // empty.
                    _result
                } finally {
                    // Runs on every exit path, including a throwing getter, so the statement is
                    // released before the exception leaves invoke.
                    _stmt.close()
                }
            }
            else -> {
                val _stmt: SQLiteStatement = (p1 as SQLiteConnection).prepare(sql)
                try {
                    var _argIndex: Int = 1
                    for (_item: String in args) {
                        _stmt.bindText(_argIndex, _item)
                        _argIndex++
                    }
                    // A single step is enough to execute a DELETE or other non-query statement;
                    // its boolean result is ignored.
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                // Unit is returned, so the DAO's performSuspending call gets no result back.
                Unit
            }
        }
    }
}
