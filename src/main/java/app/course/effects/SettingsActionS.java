package app.course.effects;

/**
 * Stateless LinkResult singleton with no data; reference it through instance.
 */
public final class SettingsActionS implements LinkResult {
    public static final SettingsActionS instance = new SettingsActionS();
}
