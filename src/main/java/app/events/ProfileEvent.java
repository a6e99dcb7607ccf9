/*
 * UiEvent whose only data is the TimeoutEvent passed in.
 */
package app.events;

public final class ProfileEvent implements UiEvent {
    public final TimeoutEvent key;

    public ProfileEvent(TimeoutEvent key) {
        this.key = key;
    }
}
