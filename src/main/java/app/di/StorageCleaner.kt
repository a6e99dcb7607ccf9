@file:JvmName("StorageCleanerKt")

package app.di

/** The cached tables that [StorageCleaner.clearCaches] empties. */
suspend fun StorageCleaner.clearTables() {
    courseDao.clearCachedData()
    dashboardDao.clearCachedData()
    discoveryDao.clearCachedData()
}
