/*
 * Serves calendar and event rows from an in-memory SQLite database through the ContentProvider
 * interface, so code that reads or writes calendars through a content resolver can run in tests.
 * onCreate builds both tables. Every later call takes its table from the URI's first path segment.
 * When the URI has a second segment, where narrows query, update and delete to that row's _id.
 * insert returns the URI with the new id appended, so a later call on that URI reaches the single
 * row.
 */
package calendar

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri

/**
 * The device's calendar provider for the tests (Robolectric has none): calendars and events in an SQLite
 * database in memory, at CalendarContract's URIs (calendars, events, and either with an id).
 */
class TestCalendarProvider : ContentProvider() {

    /**
     * Assigned only in onCreate, so the provider must be created before any other call reaches it.
     */
    lateinit var db: SQLiteDatabase

    override fun onCreate(): Boolean {
        // A null path opens a database held only in memory, so each provider instance starts with
        // empty tables.
        db = SQLiteDatabase.create(null)
        // Column names follow CalendarContract's, so callers' projections and ContentValues keys
        // map straight onto them; no column has a constraint.
        db.execSQL(
            "CREATE TABLE calendars (_id INTEGER PRIMARY KEY, account_name TEXT, account_type TEXT, name TEXT, " +
                "calendar_displayName TEXT, calendar_color INTEGER, calendar_access_level INTEGER, ownerAccount TEXT, " +
                "visible INTEGER, sync_events INTEGER)"
        )
        // calendar_id is a plain integer with no foreign key, so deleting a calendar leaves its
        // events in place.
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, calendar_id INTEGER, title TEXT, dtstart INTEGER, dtend INTEGER, eventTimezone TEXT)")
        return true
    }

    /**
     * For example, a URI whose path is events/7 gives "events".
     */
    private fun table(uri: Uri) = uri.pathSegments[0]

    /** The selection, narrowed to the row of a URI that ends in an id. */
    private fun where(uri: Uri, selection: String?, args: Array<String>?): Pair<String?, Array<String>?> =
        if (uri.pathSegments.size < 2) selection to args
        else listOfNotNull(selection, "_id = ?").joinToString(" AND ") to ((args ?: emptyArray()) + uri.lastPathSegment!!)

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sortOrder: String?): Cursor {
        // For events/7 with selection "title = ?" and args ["A"], the call runs "title = ? AND _id
        // = ?" with ["A", "7"].
        val (where, whereArgs) = where(uri, selection, args)
        return db.query(table(uri), projection, where, whereArgs, null, null, sortOrder)
    }

    /**
     * insertOrThrow throws on a failed insert instead of returning -1; the returned URI drops any
     * query parameters and appends the id, so events?x=y becomes events/5.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri =
        ContentUris.withAppendedId(uri.buildUpon().clearQuery().build(), db.insertOrThrow(table(uri), null, values))

    override fun delete(uri: Uri, selection: String?, args: Array<String>?): Int {
        val (where, whereArgs) = where(uri, selection, args)
        // A null selection on a URI without an id deletes every row of the table.
        return db.delete(table(uri), where, whereArgs)
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?): Int {
        val (where, whereArgs) = where(uri, selection, args)
        // Returns the number of rows changed, which is 0 when the id matches no row.
        return db.update(table(uri), values, where, whereArgs)
    }

    override fun getType(uri: Uri): String? = null
}
