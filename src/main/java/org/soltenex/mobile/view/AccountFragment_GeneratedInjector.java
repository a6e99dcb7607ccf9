/*
 * Entry point through which an implementing injector fills the dependencies of a given
 * AccountFragment.
 */
package org.soltenex.mobile.view;

public interface AccountFragment_GeneratedInjector {
  void injectAccountFragment(AccountFragment accountFragment);
}
