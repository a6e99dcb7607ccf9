/*
 * Declares a single hook for injecting dependencies into a ResetPasswordDialogFragment.
 */
package org.soltenex.mobile.view.dialog;

public interface ResetPasswordDialogFragment_GeneratedInjector {
  void injectResetPasswordDialogFragment(
      ResetPasswordDialogFragment resetPasswordDialogFragment);
}
