/*
 * Gives the app a named folder under the external cache directory and deletes file trees
 * depth-first. Callers get the folder from an instance, but deletion needs no instance.
 */
package app.util2

import android.content.Context
import java.io.File
import java.util.Collections
import org.galralix.app.R

class CacheDirectory(val context: Context) {
    fun getCacheDirectory(): File {
        // Method calls bind tighter than +, so only the app name has its whitespace turned into
        // underscores, not the cache path.
        val cacheDirectoryPath =
            context.externalCacheDir
                .toString() + File.separator + context.getString(R.string.app_name)
                .replace("\\s".toRegex(), "_")
        val file = File(cacheDirectoryPath)
        // The folder is returned whether or not mkdirs created it.
        file.mkdirs()

        return file
    }

    companion object {
        fun deleteRecursively(file: File) {
            if (Collections.emptyList<String>().contains(file.name)) {
                return
            }
            if (file.isDirectory) {
                // Children go first because File.delete cannot remove a directory that still has
                // entries; a null listing is skipped.
                file.listFiles()?.forEach { child -> deleteRecursively(child) }
            }
            file.delete()
        }
    }
}
