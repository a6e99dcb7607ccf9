/*
 * Turns dates into the app's display strings and parses or reformats ISO-8601 text. The day and
 * range methods compare a date with a given or current time and pick a localized string resource.
 * The patterns come from resources, and each call builds its own SimpleDateFormat, so no formatter
 * is shared between calls or threads.
 */
package app.util2

import android.content.Context
import android.text.format.DateUtils
import app.recaptcha.StringResolver
import app.ui.util.AppUtils
import app.video.StartType
import com.google.gson.internal.bind.util.ISO8601Utils
import java.text.ParseException
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.math.ceil
import org.galralix.app.R

object DateUtil {
    /**
     * A fixed locale, so parsing the ISO pattern does not depend on the device's language or
     * digits.
     */
    private val posixLocale: Locale =
        Locale.Builder()
            .setLanguage("en")
            .setRegion("US")
            .setVariant("POSIX")
            .build()
    private val utcTimeZone: TimeZone = TimeZone.getTimeZone("UTC")

    private fun formatDate(
        resolver: StringResolver,
        date: Date?,
    ): String {
        val dateFormatPattern = resolver.getString(R.string.dateFormatPattern)
        // A null date gives an empty string.
        return date?.let { SimpleDateFormat(dateFormatPattern, Locale.getDefault()).format(it) } ?: ""
    }

    fun getRelativeDay(
        context: Context,
        date: Date,
    ): String {
        // Both calendars have their time fields cleared, so the difference counts whole calendar
        // days and not hours.
        val calendar =
            Calendar.getInstance().apply {
                time = date
                AppUtils.clearTimeFields(this)
            }

        val today =
            Calendar.getInstance().apply {
                AppUtils.clearTimeFields(this)
            }

        val difference = calendar.timeInMillis - today.timeInMillis
        // toDays truncates toward zero. For example, a date three days ahead gives 3, and two days
        // back gives -2.
        val daysDifference = TimeUnit.MILLISECONDS.toDays(difference).toInt()
        val days = daysDifference

        // Here 0, 1 and -1 get fixed words, and other values use a plural resource. For example,
        // -2 becomes 2 in number_of_days_ago, and 3 stays 3 in number_of_days_later.
        return when (days) {
            0 -> context.getString(R.string.day_today)
            1 -> context.getString(R.string.day_tomorrow)
            -1 -> context.getString(R.string.day_ago)
            else -> {
                if (days <= -2) {
                    // days is already an Int, so ceil leaves the count unchanged and only the sign
                    // flips.
                    val daysLater = ceil(-days.toDouble()).toInt()
                    context.resources.getQuantityString(R.plurals.number_of_days_ago, daysLater, daysLater)
                } else {
                    val daysLater = ceil(days.toDouble()).toInt()
                    context.resources.getQuantityString(R.plurals.number_of_days_later, daysLater, daysLater)
                }
            }
        }
    }

    fun formatDateTime(
        context: Context,
        date: Date,
    ): String {
        val dateFormatPattern = context.getString(R.string.dateFormatPattern)
        return SimpleDateFormat(dateFormatPattern, Locale.getDefault()).format(date)
    }

    /**
     * Builds the date line for a stream or course. If endDate is set and already past, the line
     * describes the start date relative to now, or falls back to lastAvailableEndTimestamp, then
     * to startType. Otherwise only startType and a non-null endDate choose the text. A null
     * endDate never counts as past, so it always ends in date_unavailable.
     */
    fun formatDateRange(
        context: Context,
        currentDate: Date,
        startDate: Date?,
        endDate: Date?,
        lastAvailableEndTimestamp: Date?,
        startType: String,
        startDisplay: String,
    ): String {
        val resolver = StringResolver(context)

        return if (isAfter(currentDate, endDate)) {
            if (startDate != null) {
                // The absolute distance between now and the start, used to choose between a full
                // date and a relative span.
                val difference =
                    if (currentDate.after(startDate)) {
                        currentDate.time - startDate.time
                    } else {
                        startDate.time - currentDate.time
                    }

                if (isAfter(currentDate, startDate)) {
                    val formattedEndDate =
                        if (difference > TimeUnit.DAYS.toMillis(7)) {
                            resolver.getFormattedString(R.string.date_ago, formatDate(resolver, startDate))
                        } else {
                            resolver.getFormattedString(
                                R.string.days_ago,
                                DateUtils.getRelativeTimeSpanString(
                                    startDate.time,
                                    currentDate.time,
                                    DateUtils.SECOND_IN_MILLIS,
                                    DateUtils.FORMAT_ABBREV_RELATIVE,
                                ).toString(),
                            )
                        }
                    formattedEndDate
                } else {
                    val formattedRelativeDate =
                        if (difference > TimeUnit.DAYS.toMillis(7)) {
                            resolver.getFormattedString(R.string.days_later, formatDate(resolver, startDate))
                        } else {
                            resolver.getFormattedString(
                                R.string.days_later,
                                DateUtils.getRelativeTimeSpanString(
                                    startDate.time,
                                    currentDate.time,
                                    DateUtils.SECOND_IN_MILLIS,
                                    DateUtils.FORMAT_ABBREV_RELATIVE,
                                ).toString(),
                            )
                        }
                    formattedRelativeDate
                }
            } else {
                if (lastAvailableEndTimestamp != null) {
                    // A past timestamp uses the end-date wording, and a future one uses the
                    // scheduled wording.
                    if (isAfter(currentDate, lastAvailableEndTimestamp)) {
                        val formattedDate = formatDate(resolver, lastAvailableEndTimestamp)
                        resolver.getFormattedString(R.string.archive_live_stream_end_date_format, formattedDate)
                    } else {
                        val formattedStartDate = formatDate(resolver, lastAvailableEndTimestamp)
                        resolver.getFormattedString(R.string.archive_live_stream_date_format_scheduled, formattedStartDate)
                    }
                } else if (startType == StartType.TIMESTAMP.type && endDate != null) {
                    val formattedTimestamp = formatDate(resolver, endDate)
                    resolver.getFormattedString(R.string.archive_live_stream_date_format, formattedTimestamp)
                } else if (startType == StartType.STRING.type && endDate != null) {
                    resolver.getFormattedString(R.string.archive_live_stream_date_format, startDisplay)
                } else {
                    val unknownDate = resolver.getString(R.string.date_unavailable)
                    resolver.getFormattedString(R.string.archive_live_stream_date_format, unknownDate)
                }
            }
        } else if (startType == StartType.TIMESTAMP.type && endDate != null) {
            val formattedTimestamp = formatDate(resolver, endDate)
            resolver.getFormattedString(R.string.archive_live_stream_date_format, formattedTimestamp)
        } else if (startType == StartType.STRING.type && endDate != null) {
            resolver.getFormattedString(R.string.archive_live_stream_date_format, startDisplay)
        } else {
            val unknownDate = resolver.getString(R.string.date_unavailable)
            resolver.getFormattedString(R.string.archive_live_stream_date_format, unknownDate)
        }
    }

    /** The dates line of an enrolled course: [formatDateRange] over its start and end, by its start type. */
    fun formatCourseDates(
        context: Context,
        currentDate: Date,
        enrolledAt: Date?,
        startDate: Date?,
        endDate: Date?,
        startDisplay: String,
        startType: String,
    ): String = formatDateRange(context, currentDate, startDate, endDate, null, startType, startDisplay)

    fun currentTimeMillis(): Long = Calendar.getInstance().timeInMillis

    /**
     * A null date is never "before" the current one, so this returns false.
     */
    fun isAfter(
        current: Date,
        date: Date?,
    ): Boolean = date != null && current.after(date)

    fun parseIsoDate(text: String): Date? =
        try {
            // Parsing starts at index 0, and malformed text gives null instead of an exception.
            ISO8601Utils.parse(text, ParsePosition(0))
        } catch (e: ParseException) {
            null
        }

    fun formatIsoDate(
        context: Context,
        text: String,
    ): String =
        try {
            // The 'Z' is a literal, and the time zone is set to UTC so the text is read as UTC.
            // Text with fractional seconds or a numeric offset fails to parse.
            val sourceFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", posixLocale).apply { this.timeZone = utcTimeZone }
            val targetFormat = SimpleDateFormat(context.getString(R.string.dateTimeFormatPattern), Locale.getDefault())
            val date = sourceFormat.parse(text)
            // Any failure, in parsing or in the resource pattern, gives an empty string.
            targetFormat.format(date)
        } catch (e: Exception) {
            ""
        }

    /** The current time, in milliseconds since the epoch. */
    fun now(): Long = System.currentTimeMillis()
}
