package listeners;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Keeps registered entries in a {@link CopyOnWriteArraySet}.
 */
public final class ListenerRegistryImpl implements ListenerRegistry {

    /**
     * The collection keeping track of added listeners.
     */
    public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();

}
