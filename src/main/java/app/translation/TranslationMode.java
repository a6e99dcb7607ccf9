/*
 * Two display choices for text, with an entries list built from values().
 */
package app.translation;

public enum TranslationMode {
    SHOW_ORIGINAL, SHOW_TRANSLATED;

    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(TranslationMode.values());
}
