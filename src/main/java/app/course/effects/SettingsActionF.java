package app.course.effects;

/**
 * Stateless LinkResult singleton with no fields; use instance rather than new.
 */
public final class SettingsActionF implements LinkResult {
    public static final SettingsActionF instance = new SettingsActionF();
}
