package app.video

/** The app's theme: as the system's, or always light or dark; [value] is what analytics reports. */
enum class ThemeMode(val value: String) { SYSTEM("system"), LIGHT("light"), DARK("dark") }
