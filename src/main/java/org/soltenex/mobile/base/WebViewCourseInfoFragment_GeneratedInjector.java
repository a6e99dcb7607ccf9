/*
 * Declares the inject method FragmentC gains by implementing this interface.
 */
package org.soltenex.mobile.base;

public interface WebViewCourseInfoFragment_GeneratedInjector {
  void injectWebViewCourseInfoFragment(WebViewCourseInfoFragment webViewCourseInfoFragment);
}
