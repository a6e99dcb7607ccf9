/*
 * Set of map entries whose contains and remove accept any object. Non-entries get false, and real
 * entries are routed to containsEntry and removeEntry.
 */
package collections;

import app.dispatch5.MutableSetBase;

import java.util.Map;

public abstract class EntrySet extends MutableSetBase {
    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof Map.Entry) {
            return containsEntry((Map.Entry) obj);
        }
        return false;
    }

    public abstract boolean containsEntry(Map.Entry entry);

    /**
     * Override this rather than remove, which is final; the default falls back to the base set's
     * removal.
     */
    public boolean removeEntry(Map.Entry entry) {
        return super.remove(entry);
    }

    @Override
    public final boolean remove(Object obj) {
        if (obj instanceof Map.Entry) {
            return removeEntry((Map.Entry) obj);
        }
        return false;
    }
}
