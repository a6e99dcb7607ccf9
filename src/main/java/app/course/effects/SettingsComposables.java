/*
 * Holds a singleton and two static x0.g_2 values. Each value is built once at class load from a
 * flag, a fixed int and a lambda.
 */
package app.course.effects;

import app.ui.ContentLambda;
import app.ui.screens.DispatchLambda;

public final class SettingsComposables {
    public static final SettingsComposables instance = new SettingsComposables();
    public static final x0.g_2 dialogStyle = new x0.g_2(false, -661553735, new DispatchLambda(22));
    public static final x0.g_2 rowStyle = new x0.g_2(false, 1064581206, new ContentLambda(6));
}
