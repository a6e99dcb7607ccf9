/*
 * Declares the single method through which SplashActivity receives its injected fields.
 */
package org.soltenex.mobile.view;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity activity);
}
