/*
 * Declares a single hook for injecting dependencies into a FullscreenLoaderDialogFragment.
 */
package org.soltenex.mobile.view.dialog;

public interface FullscreenLoaderDialogFragment_GeneratedInjector {
  void injectFullscreenLoaderDialogFragment(
      FullscreenLoaderDialogFragment fullscreenLoaderDialogFragment);
}
