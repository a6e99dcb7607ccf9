/*
 * Declares one method that fills in the dependencies of a given DownloadSpeedService.
 */
package org.soltenex.mobile.services;

public interface DownloadSpeedService_GeneratedInjector {
  void injectDownloadSpeedService(DownloadSpeedService downloadSpeedService);
}
