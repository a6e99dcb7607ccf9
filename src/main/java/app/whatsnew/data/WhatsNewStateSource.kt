/*
 * Loads the bundled What's New JSON into WhatsNewData. It parses the raw resource, turns each
 * "items" entry into a WhatsNewItem, resolves each image name to a drawable id, and reads
 * "version".
 */
package app.whatsnew.data

import android.content.Context
import com.google.gson.JsonParser
import java.io.IOException
import org.galralix.app.R

/** Reads the What's New pages that the app ships in res/raw/whats_new.json; a page names its picture. */
class WhatsNewStateSource(private val context: Context) {

    @Throws(IOException::class)
    fun get(): WhatsNewData {
        val json = try {
            context.resources.openRawResource(R.raw.whats_new).bufferedReader().use { JsonParser.parseReader(it).asJsonObject }
        } catch (e: RuntimeException) {
            // Malformed JSON, or a top level that is not an object, comes out as IOException.
            throw IOException("whats_new.json can't be read", e)
        }
        // Reads below sit outside the try, so a missing or mistyped field throws its own runtime
        // exception.
        val items = json.getAsJsonArray("items").map { element ->
            val item = element.asJsonObject
            // getIdentifier returns 0 when no drawable has that name.
            val image = context.resources.getIdentifier(item.get("image").asString, "drawable", context.packageName)
            WhatsNewItem(image, item.get("title").asString, item.get("message").asString)
        }
        return WhatsNewData(json.get("version").asString, items)
    }
}
