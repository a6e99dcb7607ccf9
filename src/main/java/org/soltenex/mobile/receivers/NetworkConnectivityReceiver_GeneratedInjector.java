/*
 * Declares the entry point that injects a NetworkConnectivityReceiver's fields.
 */
package org.soltenex.mobile.receivers;

public interface NetworkConnectivityReceiver_GeneratedInjector {
  void injectNetworkConnectivityReceiver(NetworkConnectivityReceiver networkConnectivityReceiver);
}
