package app.course.effects;

/**
 * Stateless LinkResult singleton without fields; compare it with instance by identity.
 */
public final class SettingsActionO implements LinkResult {
    public static final SettingsActionO instance = new SettingsActionO();
}
