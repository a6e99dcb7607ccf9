/*
 * Collects event batching settings, starting from defaults and overriding them with configuration
 * properties that parse. It also creates the bounded event queue. The dispatcher, executor and
 * listener start as null and must be assigned afterwards.
 */
package events;

import config.ConfigReader;
import notification.EventListener;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ExecutorService;

/**
 * Holds configuration options for event batching.
 */
public class EventProcessorConfig {

    // general settings
    public Integer batchSize;
    public Long batchInterval;
    public Long closeTimeout;
    public ExecutorService executor;
    public EventListener listener;
    public EventDispatcher dispatcher;
    // state
    public final ArrayBlockingQueue queue;

    public EventProcessorConfig() {
        // The queue holds at most 1000 events.
        queue = new ArrayBlockingQueue<>(1000);

        dispatcher = null;

        /* Event batching parameters are read from ConfigReader.
        If a property is missing or cannot be parsed, the default value is kept.
        */
        Integer batchSize = 10;
        // A missing property returns null, so the default of 10 is kept without a warning.
        String batchSizeString = ConfigReader.getProperty("event.processor.batch.size");
        if (batchSizeString != null) {
            try {
                // A value such as "abc" or "3000000000" throws NumberFormatException, because the
                // latter is above the int range; the warning is logged and batchSize stays 10.
                batchSize = Integer.parseInt(batchSizeString);
            } catch (NumberFormatException e) {
                ConfigReader.LOG.warn("Cannot convert {} to an integer.", batchSizeString, e);
            }
        }
        this.batchSize = batchSize;

        Long batchInterval = EventBatchProcessor.DEFAULT_BATCH_INTERVAL;
        // The interval and timeout defaults come from EventBatchProcessor and follow the same
        // parse-or-keep rule as the batch size.
        String batchIntervalString = ConfigReader.getProperty("event.processor.batch.interval");
        if (batchIntervalString != null) {
            try {
                // The value is parsed without any range check, so a negative or zero number is
                // accepted as written.
                batchInterval = Long.parseLong(batchIntervalString);
            } catch (NumberFormatException e) {
                ConfigReader.LOG.warn("Cannot convert {} to an long.", batchIntervalString, e);
            }
        }
        this.batchInterval = batchInterval;

        Long closeTimeout = EventBatchProcessor.DEFAULT_CLOSE_TIMEOUT;
        String closeTimeoutString = ConfigReader.getProperty("event.processor.close.timeout");
        if (closeTimeoutString != null) {
            try {
                closeTimeout = Long.parseLong(closeTimeoutString);
            } catch (NumberFormatException e) {
                ConfigReader.LOG.warn("Cannot convert {} to an long.", closeTimeoutString, e);
            }
        }
        this.closeTimeout = closeTimeout;

        executor = null;
        listener = null;
    }

}
