/*
 * A stateless SettingsAction; its static instance serves as the shared value.
 */
package app.course.effects;

public final class FaqClick implements SettingsAction {
    public static final FaqClick instance = new FaqClick();
}
