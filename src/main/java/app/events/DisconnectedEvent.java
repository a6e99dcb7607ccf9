/*
 * Action that carries an Event unchanged, with no other state.
 */
package app.events;

public final class DisconnectedEvent implements Action {
    public final Event event;

    public DisconnectedEvent(Event event) {
        this.event = event;
    }
}
