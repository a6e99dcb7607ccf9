package app.course.effects;

/**
 * Stateless SettingsAction singleton holding nothing; use instance for comparisons.
 */
public final class SupportClick implements SettingsAction {
    public static final SupportClick instance = new SupportClick();
}
