/*
 * Declares the single method through which RegisterActivity receives its injected fields.
 */
package org.soltenex.mobile.view;

public interface RegisterActivity_GeneratedInjector {
  void injectRegisterActivity(RegisterActivity activity);
}
