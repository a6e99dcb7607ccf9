/*
 * Declares the one method that injects a DiscoveryLaunchActivity's dependencies.
 */
package org.soltenex.mobile.view;

public interface DiscoveryLaunchActivity_GeneratedInjector {
  void injectDiscoveryLaunchActivity(DiscoveryLaunchActivity discoveryLaunchActivity);
}
