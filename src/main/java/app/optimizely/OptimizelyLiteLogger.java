/*
 * Routes SLF4J logging calls onto Android's Log, always under one fixed tag, and also serves two
 * small lookups through b and c. Messages with placeholders go through format and messages with a
 * Throwable go through appendThrowable. The result is written at the matching Android level. Every
 * trace overload writes nothing, and so do debug(String) and e(String), and every Marker argument
 * is ignored. The level checks report only error and warn as enabled, but the write methods never
 * consult them, so info and debug output still appears when those methods are called directly.
 */
package app.optimizely;

import Ga.e_2;

import R1.f_2;

import S1.p_2;

import android.util.Log;

import org.slf4j.Logger;
import org.slf4j.Marker;

import t1.m_2;

/**
 * Has no fields; every method works only on its arguments and the Android log.
 */
public final class OptimizelyLiteLogger implements e_2, Logger, p_2, m_2 {
    // Replaces each "{}" placeholder in order with the next argument, taken literally.
    public static String format(String format, Object... objArr) {
        // Each pass fills the first "{}" after the text already inserted, so inserted text is never
        // searched again. Extra arguments find no match and are dropped. Missing arguments leave
        // "{}" in the text. A null argument prints as "null". For example,
        // format("a {} b {}", 1, "$x") gives "a 1 b $x". The "$" is copied as it is.
        int from = 0;
        // A null objArr throws NullPointerException here; an empty array returns format unchanged.
        for (Object obj : objArr) {
            int at = format.indexOf("{}", from);
            if (at < 0) {
                break;
            }
            String text = String.valueOf(obj);
            format = format.substring(0, at) + text + format.substring(at + 2);
            // Moving past the inserted text keeps any placeholder inside an argument literal:
            // format("{}{}", "{}", "x") first gives "{}{}" with from at 2, then the second pass
            // fills index 2 and returns "{}x".
            from = at + text.length();
        }
        return format;
    }

    /**
     * Joins the message and the throwable's message with a newline; the stack trace and cause are
     * not written. A null t or a null msg throws NullPointerException, while a throwable with no
     * message adds the text "null".
     */
    public static String appendThrowable(String msg, Throwable t) {
        return new StringBuilder(msg).append("\n").append(t.getMessage()).toString();
    }

    @Override
    public final int b(Object level) {
        // Casts level to f_2 and returns its b field; any other type throws ClassCastException.
        return ((f_2) level).b;
    }

    @Override
    public final boolean c(Object level) {
        // Same cast as b, returning the boolean field c.
        return ((f_2) level).c;
    }

    /**
     * Writes nothing, unlike the debug overloads that take arguments or a throwable.
     */
    @Override
    public void debug(String msg) {
    }

    /**
     * Writes nothing at any level.
     */
    @Override
    public void e(String msg) {
    }

    /**
     * Writes msg as given, with no placeholder substitution, at error level.
     */
    @Override
    public void error(String msg) {
        // All output uses this same tag, so filtering the log by it shows every message from this
        // logger.
        Log.e("com.optimizely.ab.android.sdk.OptimizelyManager", msg);
    }

    /**
     * Returns a constant name rather than any name supplied by the caller.
     */
    @Override
    public final String getName() {
        return "OptimizelyLiteLogger";
    }

    @Override
    public void info(String msg) {
        Log.i("com.optimizely.ab.android.sdk.OptimizelyManager", msg);
    }

    /**
     * Only error and warn report enabled; the Marker overloads below give the same answers.
     */
    @Override
    public final boolean isDebugEnabled() {
        return false;
    }

    @Override
    public final boolean isErrorEnabled() {
        return true;
    }

    @Override
    public final boolean isInfoEnabled() {
        return false;
    }

    @Override
    public final boolean isTraceEnabled() {
        return false;
    }

    @Override
    public final boolean isWarnEnabled() {
        return true;
    }

    /**
     * Every trace overload is empty, matching isTraceEnabled returning false.
     */
    @Override
    public void trace(String msg) {
    }

    @Override
    public void warn(String msg) {
        Log.w("com.optimizely.ab.android.sdk.OptimizelyManager", msg);
    }

    @Override
    public void debug(String format, Object arg1) {
        // The single argument is wrapped into a one-element array for format, so only the first
        // "{}" is filled.
        Log.d("com.optimizely.ab.android.sdk.OptimizelyManager", format(format, arg1));
    }

    @Override
    public void error(String format, Object arg1) {
        Log.e("com.optimizely.ab.android.sdk.OptimizelyManager", format(format, arg1));
    }

    @Override
    public void info(String format, Object arg1) {
        Log.i("com.optimizely.ab.android.sdk.OptimizelyManager", format(format, arg1));
    }

    @Override
    public final boolean isDebugEnabled(Marker marker) {
        return false;
    }

    @Override
    public final boolean isErrorEnabled(Marker marker) {
        return true;
    }

    @Override
    public final boolean isInfoEnabled(Marker marker) {
        return false;
    }

    @Override
    public final boolean isTraceEnabled(Marker marker) {
        return false;
    }

    @Override
    public final boolean isWarnEnabled(Marker marker) {
        return true;
    }

    @Override
    public void trace(String format, Object arg1) {
    }

    @Override
    public void warn(String format, Object arg1) {
        Log.w("com.optimizely.ab.android.sdk.OptimizelyManager", format(format, arg1));
    }

    /**
     * Two arguments fill the first two placeholders; a third "{}" stays in the text.
     */
    @Override
    public void debug(String format, Object arg1, Object arg2) {
        Log.d("com.optimizely.ab.android.sdk.OptimizelyManager", format(format, arg1, arg2));
    }

    @Override
    public void error(String format, Object arg1, Object arg2) {
        Log.e("com.optimizely.ab.android.sdk.OptimizelyManager", format(format, arg1, arg2));
    }

    @Override
    public void info(String format, Object arg1, Object arg2) {
        Log.i("com.optimizely.ab.android.sdk.OptimizelyManager", format(format, arg1, arg2));
    }

    @Override
    public void trace(String format, Object arg1, Object arg2) {
    }

    /**
     * objArr goes to format unchanged, so its elements fill placeholders in order.
     */
    @Override
    public void warn(String format, Object... objArr) {
        Log.w("com.optimizely.ab.android.sdk.OptimizelyManager", format(format, objArr));
    }

    @Override
    public void debug(String format, Object... objArr) {
        Log.d("com.optimizely.ab.android.sdk.OptimizelyManager", format(format, objArr));
    }

    @Override
    public void error(String format, Object... objArr) {
        Log.e("com.optimizely.ab.android.sdk.OptimizelyManager", format(format, objArr));
    }

    @Override
    public void info(String format, Object... objArr) {
        Log.i("com.optimizely.ab.android.sdk.OptimizelyManager", format(format, objArr));
    }

    @Override
    public void trace(String format, Object... objArr) {
    }

    @Override
    public void warn(String format, Object arg1, Object arg2) {
        Log.w("com.optimizely.ab.android.sdk.OptimizelyManager", format(format, arg1, arg2));
    }

    @Override
    public void debug(String msg, Throwable t) {
        // Uses appendThrowable, so no "{}" substitution happens on msg.
        Log.d("com.optimizely.ab.android.sdk.OptimizelyManager", appendThrowable(msg, t));
    }

    @Override
    public void error(String msg, Throwable t) {
        Log.e("com.optimizely.ab.android.sdk.OptimizelyManager", appendThrowable(msg, t));
    }

    @Override
    public void info(String msg, Throwable t) {
        Log.i("com.optimizely.ab.android.sdk.OptimizelyManager", appendThrowable(msg, t));
    }

    @Override
    public void trace(String msg, Throwable t) {
    }

    @Override
    public void warn(String msg, Throwable t) {
        Log.w("com.optimizely.ab.android.sdk.OptimizelyManager", appendThrowable(msg, t));
    }

    /**
     * The Marker is ignored and msg is written raw, so this logs even though debug(String) without
     * a marker does not.
     */
    @Override
    public void debug(Marker marker, String msg) {
        Log.d("com.optimizely.ab.android.sdk.OptimizelyManager", msg);
    }

    @Override
    public void error(Marker marker, String msg) {
        Log.e("com.optimizely.ab.android.sdk.OptimizelyManager", msg);
    }

    @Override
    public void info(Marker marker, String msg) {
        Log.i("com.optimizely.ab.android.sdk.OptimizelyManager", msg);
    }

    @Override
    public void trace(Marker marker, String msg) {
    }

    @Override
    public void warn(Marker marker, String msg) {
        Log.w("com.optimizely.ab.android.sdk.OptimizelyManager", msg);
    }

    /**
     * Marker overloads with arguments behave exactly like their unmarked counterparts.
     */
    @Override
    public void debug(Marker marker, String format, Object arg1) {
        Log.d("com.optimizely.ab.android.sdk.OptimizelyManager", format(format, arg1));
    }

    @Override
    public void error(Marker marker, String format, Object arg1) {
        Log.e("com.optimizely.ab.android.sdk.OptimizelyManager", format(format, arg1));
    }

    @Override
    public void info(Marker marker, String format, Object arg1) {
        Log.i("com.optimizely.ab.android.sdk.OptimizelyManager", format(format, arg1));
    }

    @Override
    public void trace(Marker marker, String format, Object arg1) {
    }

    @Override
    public void warn(Marker marker, String format, Object arg1) {
        Log.w("com.optimizely.ab.android.sdk.OptimizelyManager", format(format, arg1));
    }

    @Override
    public void debug(Marker marker, String format, Object arg1, Object arg2) {
        Log.d("com.optimizely.ab.android.sdk.OptimizelyManager", format(format, arg1, arg2));
    }

    @Override
    public void error(Marker marker, String format, Object arg1, Object arg2) {
        Log.e("com.optimizely.ab.android.sdk.OptimizelyManager", format(format, arg1, arg2));
    }

    @Override
    public void info(Marker marker, String format, Object arg1, Object arg2) {
        Log.i("com.optimizely.ab.android.sdk.OptimizelyManager", format(format, arg1, arg2));
    }

    @Override
    public void trace(Marker marker, String format, Object arg1, Object arg2) {
    }

    @Override
    public void warn(Marker marker, String format, Object arg1, Object arg2) {
        Log.w("com.optimizely.ab.android.sdk.OptimizelyManager", format(format, arg1, arg2));
    }

    @Override
    public void debug(Marker marker, String format, Object... objArr) {
        Log.d("com.optimizely.ab.android.sdk.OptimizelyManager", format(format, objArr));
    }

    @Override
    public void error(Marker marker, String format, Object... objArr) {
        Log.e("com.optimizely.ab.android.sdk.OptimizelyManager", format(format, objArr));
    }

    @Override
    public void info(Marker marker, String format, Object... objArr) {
        Log.i("com.optimizely.ab.android.sdk.OptimizelyManager", format(format, objArr));
    }

    @Override
    public void trace(Marker marker, String format, Object... objArr) {
    }

    @Override
    public void warn(Marker marker, String format, Object... objArr) {
        Log.w("com.optimizely.ab.android.sdk.OptimizelyManager", format(format, objArr));
    }

    /**
     * The Marker is dropped and the throwable's message is appended after a newline.
     */
    @Override
    public void debug(Marker marker, String msg, Throwable t) {
        Log.d("com.optimizely.ab.android.sdk.OptimizelyManager", appendThrowable(msg, t));
    }

    @Override
    public void error(Marker marker, String msg, Throwable t) {
        Log.e("com.optimizely.ab.android.sdk.OptimizelyManager", appendThrowable(msg, t));
    }

    @Override
    public void info(Marker marker, String msg, Throwable t) {
        Log.i("com.optimizely.ab.android.sdk.OptimizelyManager", appendThrowable(msg, t));
    }

    @Override
    public void trace(Marker marker, String msg, Throwable t) {
    }

    @Override
    public void warn(Marker marker, String msg, Throwable t) {
        Log.w("com.optimizely.ab.android.sdk.OptimizelyManager", appendThrowable(msg, t));
    }
}
