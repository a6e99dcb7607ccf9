/*
 * Declares the entry point that injects a DownloadCompleteReceiver's fields.
 */
package org.soltenex.mobile.module.download;

public interface DownloadCompleteReceiver_GeneratedInjector {
  void injectDownloadCompleteReceiver(DownloadCompleteReceiver downloadCompleteReceiver);
}
