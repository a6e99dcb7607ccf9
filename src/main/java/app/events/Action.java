package app.events;

/**
 * Anything that can be sent through EventBus.
 */
public interface Action {
}
