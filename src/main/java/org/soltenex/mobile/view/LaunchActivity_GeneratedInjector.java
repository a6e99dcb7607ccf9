/*
 * Declares the single hook that injects fields into a LaunchActivity.
 */
package org.soltenex.mobile.view;

public interface LaunchActivity_GeneratedInjector  {
  void injectLaunchActivity(LaunchActivity launchActivity);
}
