/*
 * Declares the reads and writes of stored download rows: suspending inserts, updates and removals,
 * and reads that return a Flow of rows.
 */
package org.galralix.core.module.db

import kotlinx.coroutines.flow.Flow

/** The downloads kept in the app's database. */
interface DownloadDao {
    suspend fun insertDownloadModel(downloadModel: List<DownloadModelEntity>)
    suspend fun updateDownloadModel(downloadModel: DownloadModelEntity)
    suspend fun removeDownloadModel(id: String)
    suspend fun removeAllDownloadModels(ids: List<String>)
    /**
     * DownloadWorker takes this flow's first emission as its snapshot of the queue.
     */
    fun readAllData(): Flow<List<DownloadModelEntity>>
    fun readAllDataByIds(ids: List<String>): Flow<List<DownloadModelEntity>>
}
