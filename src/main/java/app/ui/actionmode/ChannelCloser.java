/*
 * Closing sends one Unit signal into a channel created along with the object, and every further
 * close call sends another.
 */
package app.ui.actionmode;

import app.channels.MessageChannel;

import app.helpers.ColumnScopeHelpers;

import app.ui.selection.CloseableResource;

import kotlin.Unit;

public final class ChannelCloser implements CloseableResource {
  public final MessageChannel channel = ColumnScopeHelpers.createChannel(0, 7, null);

  @Override
  public final void close() {
    channel.send(Unit.INSTANCE);
  }
}
