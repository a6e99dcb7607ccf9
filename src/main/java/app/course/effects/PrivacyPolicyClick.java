package app.course.effects;

/**
 * Stateless SettingsAction singleton; all references should use the instance field.
 */
public final class PrivacyPolicyClick implements SettingsAction {
    public static final PrivacyPolicyClick instance = new PrivacyPolicyClick();
}
