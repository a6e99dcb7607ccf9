/*
 * Singleton over the private shared-preferences file pref_course_calendar, which PrefManager opens
 * once at construction.
 */
package org.soltenex.mobile.module.prefs;

import android.content.Context;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CourseCalendarPrefs {
    private final PrefManager pref;

    @Inject
    public CourseCalendarPrefs(Context context) {
        this.pref = new PrefManager(context, "pref_course_calendar");
    }
}
