package app.course.effects;

/**
 * Stateless SettingsAction singleton; the static instance is the only one needed.
 */
public final class RestorePurchaseClick implements SettingsAction {
    public static final RestorePurchaseClick instance = new RestorePurchaseClick();
}
