/*
 * Entry point through which an implementing injector fills the dependencies of a given
 * BulkDownloadFragment.
 */
package org.soltenex.mobile.view;

public interface BulkDownloadFragment_GeneratedInjector {
  void injectBulkDownloadFragment(BulkDownloadFragment bulkDownloadFragment);
}
