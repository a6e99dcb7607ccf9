package app.course.effects;

/**
 * Stateless LinkResult singleton holding nothing; use instance for comparisons.
 */
public final class SettingsActionQ implements LinkResult {
    public static final SettingsActionQ instance = new SettingsActionQ();
}
