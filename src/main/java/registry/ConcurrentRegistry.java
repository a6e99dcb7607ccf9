package registry;

import java.util.concurrent.ConcurrentHashMap;

/**
 * A thread-safe map of registered entries.
 */
public final class ConcurrentRegistry {
    /**
     * The registered entries.
     */
    public final ConcurrentHashMap entries = new ConcurrentHashMap<>();

}
