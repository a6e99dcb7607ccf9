/*
 * Declares the single method through which MainTabsDashboardFragment receives its injected fields.
 */
package org.soltenex.mobile.view;

public interface MainTabsDashboardFragment_GeneratedInjector {
  void injectMainTabsDashboardFragment(MainTabsDashboardFragment fragment);
}
