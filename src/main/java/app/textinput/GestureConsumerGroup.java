/*
 * Composite edit command that applies each of its commands to one buffer.
 */
package app.textinput;

import app.util3.EditCommand;
import app.util3.EditingBuffer;

public final class GestureConsumerGroup implements EditCommand {
    public final EditCommand[] consumers;

    public GestureConsumerGroup(EditCommand[] array) {
        consumers = array;
    }

    @Override
    public final void apply(EditingBuffer buffer) {
        // Array order matters: each command sees the buffer as the previous one left it.
        for (EditCommand editCommand : consumers) {
            editCommand.apply(buffer);
        }
    }
}
