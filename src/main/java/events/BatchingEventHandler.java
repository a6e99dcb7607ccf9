/*
 * Wraps each incoming event in a single-event batch. It passes the batch first to an optional
 * listener and then to the dispatcher. Dispatch failures are logged, while listener failures
 * propagate to the caller.
 */
package events;

import notification.EventListener;
import payload.EventBatches;
import payload.RawEvent;

import java.util.Collections;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Takes each event and turns it into a batch, which then get sent on the dispatcher.
 */
public final class BatchingEventHandler implements EventHandler {
    public static final Logger LOG = LoggerFactory.getLogger(BatchingEventHandler.class);

    public final EventDispatcher dispatcher;
    public final EventListener listener;

    public BatchingEventHandler(EventDispatcher dispatcher, EventListener listener) {
        this.dispatcher = dispatcher;
        this.listener = listener;
    }

    @Override
    public void handle(RawEvent event) {
        EventBatch batch = EventBatches.create(Collections.singletonList(event));
        // A null listener is allowed and simply skipped.
        if (listener != null) {
            // If the listener throws, the dispatch below never runs.
            listener.onEvent(batch);
        }

        // Exceptions from dispatching are logged with the batch and not rethrown, so the caller
        // never sees a failed send.
        try {
            dispatcher.dispatch(batch);
        } catch (Exception e) {
            LOG.error("Error dispatching event: {}", batch, e);
        }
    }
}
