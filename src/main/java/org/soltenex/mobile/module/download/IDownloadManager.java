/*
 * Type through which the app manages downloads; IDownloadManagerImpl implements it.
 */
package org.soltenex.mobile.module.download;

public interface IDownloadManager {
}
