/*
 * Declares the single method through which PaymentsInfoActivity receives its injected fields.
 */
package org.soltenex.mobile.view;

public interface PaymentsInfoActivity_GeneratedInjector {
  void injectPaymentsInfoActivity(PaymentsInfoActivity activity);
}
