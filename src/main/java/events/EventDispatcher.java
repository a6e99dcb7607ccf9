package events;

/**
 * Dispatches batches of events.
 */
public interface EventDispatcher {

    /**
     * BatchingEventHandler catches and logs any exception thrown here.
     */
    void dispatch(EventBatch event);
}
