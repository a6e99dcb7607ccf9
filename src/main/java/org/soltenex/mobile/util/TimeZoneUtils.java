/*
 * Returns a short time zone name such as "PST". It picks the daylight or standard form depending
 * on whether the zone is in daylight time at the moment of the call.
 */
package org.soltenex.mobile.util;

import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.Date;
import java.util.TimeZone;

public class TimeZoneUtils {
    public static String getTimeZoneAbbreviation(@NonNull TimeZone timeZone) {
        // On API 24 and later, ICU names are tried first. An empty name or one containing "GMT",
        // such as "GMT+5:30", falls back to the java.util.TimeZone short name.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            android.icu.util.TimeZone icuTimeZone = android.icu.util.TimeZone.getTimeZone(timeZone.getID());
            String abbreviation = icuTimeZone.getDisplayName(timeZone.inDaylightTime(new Date()), TimeZone.SHORT);
            if (TextUtils.isEmpty(abbreviation) || abbreviation.contains("GMT")) {
                return TimeZone.getTimeZone(timeZone.getID()).getDisplayName(timeZone.inDaylightTime(new Date()), TimeZone.SHORT);
            }
            return abbreviation;
        } else {
            return TimeZone.getTimeZone(timeZone.getID()).getDisplayName(timeZone.inDaylightTime(new Date()), TimeZone.SHORT);
        }
    }
}
