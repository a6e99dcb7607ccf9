/*
 * Declares the single method through which LoginActivity receives its injected fields.
 */
package org.soltenex.mobile.view;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity activity);
}
