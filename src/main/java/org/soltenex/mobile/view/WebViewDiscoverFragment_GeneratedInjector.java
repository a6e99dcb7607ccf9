/*
 * Declares one hook for injecting dependencies into a WebViewDiscoverFragment.
 */
package org.soltenex.mobile.view;

public interface WebViewDiscoverFragment_GeneratedInjector {
   void injectWebViewDiscoverFragment(WebViewDiscoverFragment uiWebViewDiscoverFragment);
}
