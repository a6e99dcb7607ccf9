package app.course.effects;

/**
 * Stateless LinkResult singleton; compare it by identity with instance.
 */
public final class SettingsActionE implements LinkResult {
    public static final SettingsActionE instance = new SettingsActionE();
}
