/*
 * Holds a list of untyped listeners. CopyOnWriteArrayList lets a loop run over a snapshot while
 * other threads add or remove entries.
 */
package app.analytics2;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerRegistry {
    public final CopyOnWriteArrayList<Object> listeners;

    public ListenerRegistry() {
        this(0);
    }

    // The argument is ignored.
    public ListenerRegistry(int i) {
        listeners = new CopyOnWriteArrayList<>();
    }
}
