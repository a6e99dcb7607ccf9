package app.ui5

/** Clears the app's cached data; [app.di.StorageCleaner] is the one that the app uses. */
interface StorageCleanup {
    fun clearCaches()
}
