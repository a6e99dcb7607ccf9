/*
 * Checks TimeZoneUtils.getTimeZoneAbbreviation with the default locale set to US, whose names
 * decide both expected values. For New York, the expected value is chosen by whether the current
 * date falls in daylight time, so the test passes in any season. Kolkata is expected to fall back
 * to the short standard display name that TimeZone itself gives.
 */
package org.soltenex.mobile.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class TimeZoneUtilsTest {
    @Test
    public void abbreviationFollowsDaylightTimeOfTheZone() {
        Locale.setDefault(Locale.US);
        TimeZone newYork = TimeZone.getTimeZone("America/New_York");
        String expected = newYork.inDaylightTime(new Date()) ? "EDT" : "EST";
        assertEquals(expected, TimeZoneUtils.getTimeZoneAbbreviation(newYork));
    }

    @Test
    public void zoneWithoutNamedAbbreviationFallsBackToOffsetName() {
        Locale.setDefault(Locale.US);
        TimeZone kolkata = TimeZone.getTimeZone("Asia/Kolkata");
        assertEquals(TimeZone.getTimeZone("Asia/Kolkata").getDisplayName(false, TimeZone.SHORT),
                TimeZoneUtils.getTimeZoneAbbreviation(kolkata));
    }
}
