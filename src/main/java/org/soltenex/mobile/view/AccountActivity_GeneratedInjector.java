/*
 * Entry point through which an implementing injector fills the dependencies of a given
 * AccountActivity.
 */
package org.soltenex.mobile.view;

public interface AccountActivity_GeneratedInjector {
  void injectAccountActivity(AccountActivity accountActivity);
}
