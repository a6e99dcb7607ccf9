/*
 * Injection hook taking a WebViewProgramInfoFragment whose injected members are to be filled.
 */
package org.soltenex.mobile.base;

public interface WebViewProgramInfoFragment_GeneratedInjector {
  void injectWebViewProgramInfoFragment(WebViewProgramInfoFragment webViewProgramInfoFragment);
}
