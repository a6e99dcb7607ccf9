package app.course.effects;

/**
 * Stateless LinkResult singleton; compare it against instance by identity.
 */
public final class SettingsActionL implements LinkResult {
    public static final SettingsActionL instance = new SettingsActionL();
}
