/*
 * Declares the single method through which MainDiscoveryFragment receives its injected fields.
 */
package org.soltenex.mobile.view;

public interface MainDiscoveryFragment_GeneratedInjector {
  void injectMainDiscoveryFragment(MainDiscoveryFragment fragment);
}
