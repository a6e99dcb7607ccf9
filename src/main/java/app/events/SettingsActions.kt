package app.events

/** The settings screen's event bus; settings hold it and read nothing of it yet. */
class SettingsActions
