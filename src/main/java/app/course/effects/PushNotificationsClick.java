package app.course.effects;

/**
 * Stateless SettingsAction singleton without fields; compare it with instance by identity.
 */
public final class PushNotificationsClick implements SettingsAction {
    public static final PushNotificationsClick instance = new PushNotificationsClick();
}
