/*
 * Declares a single hook for injecting dependencies into a WebViewActivity.
 */
package org.soltenex.mobile.view.dialog;

public interface WebViewActivity_GeneratedInjector {
  void injectWebViewActivity(WebViewActivity webViewActivity);
}
