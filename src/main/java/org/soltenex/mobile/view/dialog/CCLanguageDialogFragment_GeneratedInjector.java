/*
 * Declares a single hook for injecting dependencies into a CCLanguageDialogFragment.
 */
package org.soltenex.mobile.view.dialog;

public interface CCLanguageDialogFragment_GeneratedInjector {
  void injectCCLanguageDialogFragment(CCLanguageDialogFragment cCLanguageDialogFragment);
}
