/*
 * Declares a callback that receives a message text together with its MessageType.
 */
package org.soltenex.mobile.view.common;

public interface TaskMessageCallback {
   void onMessage(MessageType messageType,
            final String message);
}
