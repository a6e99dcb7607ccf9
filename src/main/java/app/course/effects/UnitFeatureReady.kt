package app.course.effects

import app.settings.SettingsInfo

/** The settings screen's state: its [settings] and whether the user holds a paid plan. */
data class UnitFeatureReady(@JvmField val settings: SettingsInfo, @JvmField val premium: Boolean)
