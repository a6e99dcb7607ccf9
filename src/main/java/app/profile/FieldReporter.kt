/*
 * Invoking it reads one localized string through context and hands it, with a fixed key, to
 * callback; kind chooses which string and key.
 */
package app.profile

import org.galralix.app.R
import android.content.Context

class FieldReporter(
    @JvmField val callback: (String, String) -> Unit,
    @JvmField val context: Context,
    @JvmField val kind: Int
) : () -> Unit {
    override fun invoke() {
        // Only kind 0 reports the country string; every other value, negatives included, reports
        // the spoken-language string.
        when (kind) {
            0 -> {
                val string = context.getString(R.string.country)
                callback.invoke("country", string)
            }
            else -> {
                val string = context.getString(R.string.spoken_language)
                callback.invoke("language_proficiencies", string)
            }
        }
    }
}
