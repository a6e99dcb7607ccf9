/*
 * UiEvent whose only data is the TimeoutEvent passed in.
 */
package app.events;

public final class ErrorEvent implements UiEvent {

    public final TimeoutEvent key;

    public ErrorEvent(TimeoutEvent key) {
        this.key = key;
    }
}
