/*
 * A stateless SettingsAction; its static instance serves as the shared value.
 */
package app.course.effects;

public final class FeedbackFormClick implements SettingsAction {
    public static final FeedbackFormClick instance = new FeedbackFormClick();
}
