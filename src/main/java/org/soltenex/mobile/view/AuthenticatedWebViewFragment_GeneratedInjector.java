/*
 * Entry point through which an implementing injector fills the dependencies of a given
 * AuthenticatedWebViewFragment.
 */
package org.soltenex.mobile.view;

public interface AuthenticatedWebViewFragment_GeneratedInjector {
  void injectAuthenticatedWebViewFragment(AuthenticatedWebViewFragment authenticatedWebViewFragment);
}
