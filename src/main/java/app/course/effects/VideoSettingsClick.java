package app.course.effects;

/**
 * Stateless SettingsAction singleton with no data; reference it through instance.
 */
public final class VideoSettingsClick implements SettingsAction {
    public static final VideoSettingsClick instance = new VideoSettingsClick();
}
