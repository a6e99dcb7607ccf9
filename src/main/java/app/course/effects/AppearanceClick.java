package app.course.effects;

/**
 * Stateless SettingsAction singleton with no fields; use instance rather than new.
 */
public final class AppearanceClick implements SettingsAction {
    public static final AppearanceClick instance = new AppearanceClick();
}
