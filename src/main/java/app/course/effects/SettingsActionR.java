package app.course.effects;

/**
 * Stateless LinkResult singleton; identity with instance identifies this result.
 */
public final class SettingsActionR implements LinkResult {
    public static final SettingsActionR instance = new SettingsActionR();
}
