package app.course.effects;

/**
 * Stateless SettingsAction singleton; one shared instance stands for this result.
 */
public final class CalendarSettingsClick implements SettingsAction {
    public static final CalendarSettingsClick instance = new CalendarSettingsClick();
}
