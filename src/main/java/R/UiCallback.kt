/*
 * Adapts two callbacks into a two-argument function, with kind choosing the form: kind 0 reads
 * text from a UiTextProvider inside a replace group of the given Composer, and the other kind
 * calls a three-argument callback with "Topic", the id and the title.
 */
package R

import androidx.compose.runtime.Composer

class UiCallback(
    private val callback: Any?,
    private val kind: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                // The start and end calls must stay paired around the text read so that the
                // composer's group structure stays balanced.
                composer.startReplaceGroup(-35972707)
                val text = (callback as UiTextProvider).text(composer)
                composer.endReplaceGroup()
                text
            }
            else -> {
                val id = p1 as String
                val title = p2 as String
                (callback as (String, String, String) -> Any?).invoke("Topic", id, title)
                Unit
            }
        }
    }
}
