package app.events;

/**
 * Specific types of events.
 */
public interface UiEvent extends Action {
}
