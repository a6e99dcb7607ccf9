package files

import android.content.res.AssetManager

/** Reads the app's assets as text. */
object AssetReader {
    /** The whole asset [path] as UTF-8 text, or null when it cannot be read. */
    fun readText(assets: AssetManager, path: String): String? = try {
        assets.open(path).bufferedReader(Charsets.UTF_8).use { it.readText() }
    } catch (e: Exception) {
        null
    }
}
