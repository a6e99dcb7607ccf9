/*
 * Owns one shared Q_2 stream of Action values, built with arguments 0 and 16 and the DROP_OLDEST
 * overflow policy. emitEvent goes through the suspending emit, while postEvent hands the event to
 * p without a continuation.
 */
package app.events;

import Ec.Q_2;
import Ec.S_2;

public final class EventBus {

    public final Q_2 events;

    public EventBus() {
        super();
        events = S_2.b(0, 16, Dc.a_2.DROP_OLDEST, 1);
    }

    public final Object emitEvent(Action event, fc.g_2 continuation2) {
        final Q_2 events2 = this.events;
        Object event2 = event;
        Object type = events2.emit(event2, continuation2);
        // The COROUTINE_SUSPENDED marker is passed back unchanged so the caller suspends; any
        // other result becomes bc.Q_2.a.
        return type == gc.a_2.COROUTINE_SUSPENDED ? type : bc.Q_2.a;
    }

    public final void postEvent(Action event) {
        this.events.p(event);
    }
}
