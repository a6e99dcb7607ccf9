/*
 * Checks whether a video URL ends with one of the given extensions.
 */
package app.util2

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object VideoFormatUtil : KoinComponent {
    private val lock: Any by inject()

    val supportedFormats: Array<String> = arrayOf(".mp4", ".m3u8")

    /**
     * The vararg hides the property, so callers must pass the formats. The check is
     * case-sensitive.
     */
    fun isSupportedFormat(
        videoUrl: String,
        vararg supportedFormats: String,
    ): Boolean = supportedFormats.any { videoUrl.endsWith(it, false) }
}
