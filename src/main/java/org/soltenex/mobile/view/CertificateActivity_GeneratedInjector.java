/*
 * Entry point through which an implementing injector fills the dependencies of a given
 * CertificateActivity.
 */
package org.soltenex.mobile.view;

public interface CertificateActivity_GeneratedInjector {
  void injectCertificateActivity(CertificateActivity certificateActivity);
}
