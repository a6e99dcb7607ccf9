/*
 * UiEvent holding a millisecond timeout, stored as given without a range check.
 */
package app.events;

public final class TimeoutEvent implements UiEvent {
    public final long timeoutMillis;

    public TimeoutEvent(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }
}
