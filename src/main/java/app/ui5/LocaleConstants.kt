/*
 * Provides one shared English locale built from the language code alone, with no region.
 */
package app.ui5

import java.util.Locale

object LocaleConstants {
    val ENGLISH: Locale = Locale.Builder().setLanguage("en").build()
}
