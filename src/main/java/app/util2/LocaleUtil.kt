/*
 * Lists the platform's ISO languages with English names, leaving out excluded codes, and maps
 * codes to display names.
 */
package app.util2

import app.ui5.LocaleConstants
import app.video.Language
import java.util.ArrayList
import java.util.Locale

object LocaleUtil {
    private val excludedLanguages = listOf("RU")

    /** ISO codes of the countries that the platform does not serve, left out of the country choice. */
    val unsupportedCountries = setOf("RU")

    /**
     * A getter, so the list is rebuilt and sorted by English name on every read.
     */
    val availableLanguages: List<Language>
        get() =
            Locale
                .getISOLanguages()
                .asSequence()
                .map { Language(it, getDisplayName(it)) }
                .filter { it.code.uppercase() !in excludedLanguages }
                .sortedBy { it.name }
                .toList()

    fun getDisplayName(languageCode: String): String {
        // Underscores become hyphens, so a code like pt_BR is read as the tag pt-BR. An unknown
        // code gives back the code itself.
        val locale = Locale.forLanguageTag(languageCode.replace('_', '-'))
        val displayName = locale.getDisplayLanguage(LocaleConstants.ENGLISH)
        return if (displayName.isEmpty()) {
            languageCode
        } else {
            displayName
        }
    }

    fun findLanguageName(code: String): String? {
        // Only an exact ISO language code matches; anything else gives null.
        val match = Locale.getISOLanguages().find { it == code }
        return match?.let {
            val locale = Locale.Builder().setLanguage(it).build()
            locale.getDisplayLanguage(LocaleConstants.ENGLISH)
        }
    }

    /**
     * The result keeps the name order of availableLanguages, not the input order, and drops codes
     * that are excluded or unknown.
     */
    fun filterLanguages(languages: List<String>): ArrayList<Language> {
        val allLanguages = availableLanguages
        val filteredLanguages = ArrayList<Language>()

        for (language in allLanguages) {
            if (languages.contains(language.code)) {
                filteredLanguages.add(language)
            }
        }

        return filteredLanguages
    }
}
