/*
 * Pairs a writable event stream with a read-only view over that same stream.
 */
package flow;

import streams.ItemList;
import streams.MutableEventStream;
import streams.ReadonlyEventStream;

public final class ChannelHolder {
    public final MutableEventStream channel = ItemList.create(0, 0, null, 4);
    /**
     * Must stay declared after channel, because field initializers run in order and an earlier
     * placement would wrap null.
     */
    public final ReadonlyEventStream flowReceiver = new ReadonlyEventStream(this.channel);
}
