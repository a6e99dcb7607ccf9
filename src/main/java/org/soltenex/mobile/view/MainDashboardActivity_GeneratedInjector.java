/*
 * Declares the single method through which MainDashboardActivity receives its injected fields.
 */
package org.soltenex.mobile.view;

public interface MainDashboardActivity_GeneratedInjector {
  void injectMainDashboardActivity(MainDashboardActivity activity);
}
