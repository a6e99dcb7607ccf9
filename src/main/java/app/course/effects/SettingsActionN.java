package app.course.effects;

/**
 * Stateless LinkResult singleton; all references should use the instance field.
 */
public final class SettingsActionN implements LinkResult {
    public static final SettingsActionN instance = new SettingsActionN();
}
