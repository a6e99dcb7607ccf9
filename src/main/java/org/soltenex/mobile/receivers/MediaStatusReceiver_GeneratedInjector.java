/*
 * Declares the entry point that injects a MediaStatusReceiver's fields.
 */
package org.soltenex.mobile.receivers;

public interface MediaStatusReceiver_GeneratedInjector {
  void injectMediaStatusReceiver(MediaStatusReceiver mediaStatusReceiver);
}
