package app.settings

import app.remoteconfig.LanguageConfig

/** What the settings screen shows, built by SettingsViewModel.buildState. */
data class SettingsInfo(
    @JvmField val support: Boolean,
    @JvmField val language: LanguageConfig,
    @JvmField val faqUrl: String,
    @JvmField val tosUrl: String,
    @JvmField val feedbackEmail: String,
    @JvmField val version: String,
    @JvmField val eventLog: Boolean,
    @JvmField val media: Boolean,
)
