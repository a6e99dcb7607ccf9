/*
 * Entry point through which an implementing injector fills the dependencies of a given
 * CertificateFragment.
 */
package org.soltenex.mobile.view;

public interface CertificateFragment_GeneratedInjector {
  void injectCertificateFragment(CertificateFragment certificateFragment);
}
