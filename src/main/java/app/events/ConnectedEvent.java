/*
 * Action that carries an Event unchanged, with no other state.
 */
package app.events;

public final class ConnectedEvent implements Action {
    public final Event event;

    public ConnectedEvent(Event event) {
        this.event = event;
    }
}
