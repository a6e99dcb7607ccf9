package app.course.effects;

/**
 * Stateless SettingsAction singleton carrying no data; reuse the static instance.
 */
public final class DataSellClick implements SettingsAction {
    public static final DataSellClick instance = new DataSellClick();
}
