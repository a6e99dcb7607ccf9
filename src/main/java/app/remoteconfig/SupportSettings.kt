package app.remoteconfig

/** Whether settings show the support e-mail row, and the app versions where they do not. */
data class SupportSettings(@JvmField val enabled: Boolean = false, @JvmField val excludedVersions: List<String> = emptyList())

/** The settings of one app language. */
data class LanguageConfig(val language: String)
