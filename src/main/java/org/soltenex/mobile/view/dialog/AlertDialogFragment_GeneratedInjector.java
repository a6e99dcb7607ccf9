/*
 * Declares a single hook for injecting dependencies into an AlertDialogFragment.
 */
package org.soltenex.mobile.view.dialog;

public interface AlertDialogFragment_GeneratedInjector {
  void injectAlertDialogFragment(AlertDialogFragment alertDialogFragment);
}
