/*
 * Declares the one method that fills a WhatsNewFragment's injected dependencies.
 */
package org.soltenex.mobile.whatsnew;

public interface WhatsNewFragment_GeneratedInjector {
  void injectWhatsNewFragment(WhatsNewFragment whatsNewFragment);
}
