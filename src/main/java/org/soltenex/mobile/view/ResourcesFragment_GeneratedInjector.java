/*
 * Declares the single method through which ResourcesFragment receives its injected fields.
 */
package org.soltenex.mobile.view;

public interface ResourcesFragment_GeneratedInjector {
  void injectResourcesFragment(ResourcesFragment fragment);
}
