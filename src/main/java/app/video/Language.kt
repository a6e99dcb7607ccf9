package app.video

/** A language by its ISO code and display name, as LocaleUtil lists them. */
data class Language(val code: String, val name: String)
