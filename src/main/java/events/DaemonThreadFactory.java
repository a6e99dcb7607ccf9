/*
 * Creates threads in one of three ways, chosen by the kind set at construction. The delegate's
 * type must match the kind, or the cast throws ClassCastException.
 */
package events;

import com.optimizely.ab.config.PollingProjectConfigManager;

import java.util.concurrent.ThreadFactory;

public final class DaemonThreadFactory implements ThreadFactory {
    public final int kind;
    public final Object delegate;

    public DaemonThreadFactory(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public Thread newThread(Runnable r) {
        switch (kind) {
            case 0: {
                // Kind 0 treats the delegate as a ThreadFactory and marks its thread as daemon.
                Thread thread = ((ThreadFactory) delegate).newThread(r);
                thread.setDaemon(true);
                return thread;
            }
            case 1:
                return PollingProjectConfigManager.a((ThreadFactory) delegate, r);

            default: {
                // Any kind other than 0 or 1 reads the thread factory from an ApiRequestBuilder
                // delegate and also marks the thread as daemon.
                Thread thread = ((api.ApiRequestBuilder) delegate).threadFactory.newThread(r);
                thread.setDaemon(true);
                return thread;
            }
        }
    }
}
