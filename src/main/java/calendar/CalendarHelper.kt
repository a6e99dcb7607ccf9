package calendar

import android.Manifest
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.CalendarContract
import android.provider.CalendarContract.Calendars
import android.provider.CalendarContract.Events
import androidx.core.content.ContextCompat
import org.galralix.app.R
import java.util.TimeZone

/**
 * The device's calendar (CalendarContract): the app keeps one local calendar of its own, with one event
 * per course date.
 */
class CalendarHelper(val context: Context) {

    val permissions = arrayOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)

    /** The name of the app's calendar, as the device shows it. */
    val calendarName: String get() = context.getString(R.string.calendar_sync_name)

    private val accountName: String get() = context.getString(R.string.app_name)

    fun hasPermissions() = permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

    /** A local calendar is written as its own sync adapter. */
    private fun asSyncAdapter(uri: Uri): Uri = uri.buildUpon()
        .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
        .appendQueryParameter(Calendars.ACCOUNT_NAME, accountName)
        .appendQueryParameter(Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
        .build()

    /** The id of the app's calendar; null where there is none, or where the app may not read the calendar. */
    fun calendarId(): Long? {
        if (!hasPermissions()) return null
        return context.contentResolver.query(
            Calendars.CONTENT_URI,
            arrayOf(Calendars._ID),
            "${Calendars.ACCOUNT_NAME} = ? AND ${Calendars.ACCOUNT_TYPE} = ?",
            arrayOf(accountName, CalendarContract.ACCOUNT_TYPE_LOCAL),
            null,
        )?.use { if (it.moveToFirst()) it.getLong(0) else null }
    }

    fun createCalendar(): Long {
        val values = ContentValues().apply {
            put(Calendars.ACCOUNT_NAME, accountName)
            put(Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
            put(Calendars.NAME, calendarName)
            put(Calendars.CALENDAR_DISPLAY_NAME, calendarName)
            put(Calendars.CALENDAR_COLOR, 0xFF1E5AA8.toInt())
            put(Calendars.CALENDAR_ACCESS_LEVEL, Calendars.CAL_ACCESS_OWNER)
            put(Calendars.OWNER_ACCOUNT, accountName)
            put(Calendars.VISIBLE, 1)
            put(Calendars.SYNC_EVENTS, 1)
        }
        return ContentUris.parseId(context.contentResolver.insert(asSyncAdapter(Calendars.CONTENT_URI), values)!!)
    }

    /** Adds one hour-long event per date. */
    fun addEvents(calendarId: Long, dates: List<CourseDate>) {
        dates.forEach { date ->
            val values = ContentValues().apply {
                put(Events.CALENDAR_ID, calendarId)
                put(Events.TITLE, date.title)
                put(Events.DTSTART, date.date)
                put(Events.DTEND, date.date + 60 * 60 * 1000)
                put(Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
            }
            context.contentResolver.insert(Events.CONTENT_URI, values)
        }
    }

    /** The dates that the calendar holds, by time. */
    fun syncedDates(calendarId: Long): List<CourseDate> =
        context.contentResolver.query(
            Events.CONTENT_URI,
            arrayOf(Events.TITLE, Events.DTSTART),
            "${Events.CALENDAR_ID} = ?",
            arrayOf(calendarId.toString()),
            "${Events.DTSTART} ASC",
        )?.use { cursor ->
            buildList { while (cursor.moveToNext()) add(CourseDate(cursor.getString(0), cursor.getLong(1))) }
        }.orEmpty()

    fun removeEvents(calendarId: Long) {
        context.contentResolver.delete(Events.CONTENT_URI, "${Events.CALENDAR_ID} = ?", arrayOf(calendarId.toString()))
    }

    /** Removes the app's calendar with its events. */
    fun deleteCalendar(calendarId: Long) {
        removeEvents(calendarId)
        context.contentResolver.delete(asSyncAdapter(ContentUris.withAppendedId(Calendars.CONTENT_URI, calendarId)), null, null)
    }
}
