/*
 * Declares the one method that fills a WhatsNewActivity's injected dependencies.
 */
package org.soltenex.mobile.whatsnew;

public interface WhatsNewActivity_GeneratedInjector {
  void injectWhatsNewActivity(WhatsNewActivity whatsNewActivity);
}
