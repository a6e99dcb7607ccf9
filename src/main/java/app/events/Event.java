package app.events;

/**
 * An event that ConnectedEvent and DisconnectedEvent carry as an Action.
 */
public interface Event {
}
