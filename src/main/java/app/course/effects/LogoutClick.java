package app.course.effects;

/**
 * Stateless SettingsAction singleton; compare it against instance by identity.
 */
public final class LogoutClick implements SettingsAction {
    public static final LogoutClick instance = new LogoutClick();
}
