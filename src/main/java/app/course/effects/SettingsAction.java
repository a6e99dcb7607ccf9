/*
 * Marker interface with no methods; FaqClick and FeedbackFormClick are passed as it.
 */
package app.course.effects;

public interface SettingsAction {
}
