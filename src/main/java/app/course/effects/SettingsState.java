package app.course.effects;

public abstract class SettingsState {

    /**
     * The static block creates an instance and keeps no reference to it.
     */
    public static final class Initial extends SettingsState {
        static {
            new Initial();
        }
    }
}
