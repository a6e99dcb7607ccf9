package app.course.effects;

/**
 * Stateless SettingsAction singleton; identity with instance identifies this result.
 */
public final class TermsClick implements SettingsAction {
    public static final TermsClick instance = new TermsClick();
}
