package app.course.effects;

/**
 * Stateless LinkResult singleton; equality falls back to identity with instance.
 */
public final class SettingsActionH implements LinkResult {
    public static final SettingsActionH instance = new SettingsActionH();
}
