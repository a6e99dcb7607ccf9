package app.course.effects;

/**
 * Stateless LinkResult singleton; one shared instance stands for this result.
 */
public final class SettingsActionG implements LinkResult {
    public static final SettingsActionG instance = new SettingsActionG();
}
