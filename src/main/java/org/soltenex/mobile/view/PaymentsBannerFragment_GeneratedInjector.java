/*
 * Declares the single method through which PaymentsBannerFragment receives its injected fields.
 */
package org.soltenex.mobile.view;

public interface PaymentsBannerFragment_GeneratedInjector {
  void injectPaymentsBannerFragment(PaymentsBannerFragment fragment);
}
