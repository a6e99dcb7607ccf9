/*
 * Checks that DateUtil.getRelativeDay counts calendar days in both directions, using dates built
 * from the current time shifted by whole days.
 */
package app.util2

import java.util.Calendar
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DateUtilTest {
    @Test
    fun relativeDayCountsCalendarDays() {
        // A zone without daylight time, so that every day of the span is 24 hours long.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        val app = RuntimeEnvironment.getApplication()
        // Both dates keep the current time of day, so only the day offset of -3 or +1 decides the
        // text.
        val threeDaysAgo = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -3) }.time
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 1) }.time
        assertEquals("3 days ago", DateUtil.getRelativeDay(app, threeDaysAgo))
        assertEquals("Tomorrow", DateUtil.getRelativeDay(app, tomorrow))
    }
}
