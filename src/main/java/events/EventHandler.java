package events;

import payload.RawEvent;

/**
 * Interface for handling events.
 */
public interface EventHandler {

    /**
     * Handles the given event.
     *
     * @param event The event to be handled
     */
    void handle(RawEvent event);
}
