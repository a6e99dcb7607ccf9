/*
 * Entry point through which an implementing injector fills the dependencies of a given
 * AuthenticatedWebViewActivity.
 */
package org.soltenex.mobile.view;

public interface AuthenticatedWebViewActivity_GeneratedInjector {
  void injectAuthenticatedWebViewActivity(AuthenticatedWebViewActivity authenticatedWebViewActivity);
}
