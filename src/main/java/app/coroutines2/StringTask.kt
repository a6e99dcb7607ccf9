package app.coroutines2

import androidx.sqlite.SQLiteConnection

/** A database step on one string: kind 5 deletes the download of that id. */
class StringTask(private val value: String, private val kind: Int) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        val statement = connection.prepare("DELETE FROM download_model WHERE id = ?")
        try {
            statement.bindText(1, value)
            statement.step()
        } finally {
            statement.close()
        }
    }
}
