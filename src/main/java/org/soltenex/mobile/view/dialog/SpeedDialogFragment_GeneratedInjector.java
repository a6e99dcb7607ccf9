/*
 * Declares a single hook for injecting dependencies into a SpeedDialogFragment.
 */
package org.soltenex.mobile.view.dialog;

public interface SpeedDialogFragment_GeneratedInjector {
  void injectSpeedDialogFragment(SpeedDialogFragment speedDialogFragment);
}
