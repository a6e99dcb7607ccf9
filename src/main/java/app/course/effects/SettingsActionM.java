package app.course.effects;

/**
 * Stateless LinkResult singleton with no state; share the instance field.
 */
public final class SettingsActionM implements LinkResult {
    public static final SettingsActionM instance = new SettingsActionM();
}
