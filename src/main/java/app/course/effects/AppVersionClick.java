package app.course.effects;

/**
 * Stateless SettingsAction singleton; compare it by identity with instance.
 */
public final class AppVersionClick implements SettingsAction {
    public static final AppVersionClick instance = new AppVersionClick();
}
