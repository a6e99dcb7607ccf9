package app.course.effects;

/**
 * Stateless LinkResult singleton carrying no data; reuse the static instance.
 */
public final class SettingsActionI implements LinkResult {
    public static final SettingsActionI instance = new SettingsActionI();
}
