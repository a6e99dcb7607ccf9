/*
 * Declares one hook for injecting dependencies into a WebViewProgramFragment.
 */
package org.soltenex.mobile.view;

public interface WebViewProgramFragment_GeneratedInjector {
   void injectWebViewProgramFragment(WebViewProgramFragment uiWebViewProgramFragment);
}
