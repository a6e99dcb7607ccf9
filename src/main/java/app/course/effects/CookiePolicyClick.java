package app.course.effects;

/**
 * Stateless SettingsAction singleton; equality falls back to identity with instance.
 */
public final class CookiePolicyClick implements SettingsAction {
    public static final CookiePolicyClick instance = new CookiePolicyClick();
}
