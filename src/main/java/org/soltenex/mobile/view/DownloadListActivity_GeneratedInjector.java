/*
 * Declares the single hook that injects fields into a DownloadListActivity.
 */
package org.soltenex.mobile.view;

public interface DownloadListActivity_GeneratedInjector  {
  void injectDownloadListActivity(DownloadListActivity downloadListActivity);
}
