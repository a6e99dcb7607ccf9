/*
 * Declares the one method that injects a DiscoveryActivity's dependencies.
 */
package org.soltenex.mobile.view;

public interface DiscoveryActivity_GeneratedInjector {
  void injectDiscoveryActivity(DiscoveryActivity discoveryActivity);
}
