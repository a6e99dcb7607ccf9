/*
 * Injection hook that Hilt_MainApplication casts its singleton component to and calls once.
 */
package org.soltenex.mobile.base;

public interface MainApplication_GeneratedInjector {
  void injectMainApplication(MainApplication mainApplication);
}
