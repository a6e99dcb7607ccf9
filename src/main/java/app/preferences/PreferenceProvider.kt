package app.preferences

/** The app's stored settings, as a view model is handed them; [app.prefs.PreferenceStore] is one. */
interface PreferenceProvider
