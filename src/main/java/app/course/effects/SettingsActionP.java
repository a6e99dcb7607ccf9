package app.course.effects;

/**
 * Stateless LinkResult singleton; the static instance is the only one needed.
 */
public final class SettingsActionP implements LinkResult {
    public static final SettingsActionP instance = new SettingsActionP();
}
