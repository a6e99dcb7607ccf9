/*
 * Carries one schedule entry and answers date questions about it. Each day comparison first turns
 * both the entry's date and the current time into local midnight in the default time zone.
 */
package org.soltenex.mobile.model.course;

import org.soltenex.mobile.util.CourseDateType;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * One dated item of a course's schedule: when it is due, what it is, where it leads and its badge.
 */
public class CourseDateBlock {
    private final Date date;
    private final String title;
    private final String description;
    private final String link;
    private final CourseDateType dateBlockBadge;

    public CourseDateBlock(Date date, String title, String description, String link,
                           CourseDateType dateBlockBadge) {
        this.date = date;
        this.title = title;
        this.description = description;
        this.link = link;
        // A null badge becomes BLANK, so getDateBlockBadge never returns null.
        this.dateBlockBadge = dateBlockBadge == null ? CourseDateType.BLANK : dateBlockBadge;
    }

    public Date getDate() {
        return date;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getLink() {
        return link;
    }

    public CourseDateType getDateBlockBadge() {
        return dateBlockBadge;
    }

    public String getFormattedDate() {
        // Formats the date in the default locale's medium style; a null date gives an empty
        // string.
        return date == null ? "" : DateFormat.getDateInstance(DateFormat.MEDIUM).format(date);
    }

    /** True when the date lies before the start of today. */
    public boolean isDatePassed() {
        // Example: a date of yesterday at 23:59 is before today's 00:00 and counts as passed,
        // while today at 08:00 does not, even if it is already noon.
        return date != null && date.before(startOfDay(new Date()));
    }

    public boolean isToday() {
        // Comparing the starts of the days makes any two times on the same local day equal.
        return date != null && startOfDay(date).equals(startOfDay(new Date()));
    }

    private static Date startOfDay(Date day) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(day);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }
}
