package app.ui.util;

import app.ui.WindowSize;

import java.util.Calendar;

public final class AppUtils {
    private AppUtils() {
    }

    /**
     * Sets the time of day to midnight, so that two calendars compare by their day alone.
     */
    public static void clearTimeFields(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    /** The size class of the device's screen. */
    public static WindowSize getWindowSizeClass() {
        return WindowSize.ofScreen();
    }

    /** Whether a class of this name can be loaded (an optional SDK is on the class path). */
    public static boolean isClassAvailable(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
