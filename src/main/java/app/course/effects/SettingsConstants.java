/*
 * Empty final class; SettingsViewModel's static block creates one instance.
 */
package app.course.effects;

public final class SettingsConstants {
}
