package app.course.effects;

/**
 * Stateless SettingsAction singleton with no state; share the instance field.
 */
public final class ManageAccountClick implements SettingsAction {
    public static final ManageAccountClick instance = new ManageAccountClick();
}
