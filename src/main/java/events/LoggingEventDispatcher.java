/*
 * Implements dispatch by writing a debug log line and sending nothing.
 */
package events;

import java.util.Collections;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Logs dispatch calls without sending anything.
 */
public class LoggingEventDispatcher implements EventDispatcher {

    public static final Logger LOG = LoggerFactory.getLogger(LoggingEventDispatcher.class);

    @Override
    public void dispatch(EventBatch batch) {
        // Only a fixed endpoint string and an empty parameter map are logged; nothing from the
        // batch appears in the message.
        Map params = Collections.EMPTY_MAP;
        LOG.debug("Called dispatchEvent with URL: {} and params: {}",
                "https://logx.optimizely.com/v1/events", params);
    }
}
