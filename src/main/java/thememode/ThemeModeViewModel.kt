/*
 * Holds the theme mode as a flow that ThemeModeFragment reads and writes, starting from the stored
 * value.
 */
package thememode

import androidx.lifecycle.ViewModel
import app.analytics.Tracker
import app.prefs.PreferenceStore
import app.video.ThemeMode
import kotlinx.coroutines.flow.MutableStateFlow

/** The appearance screen's theme mode, as stored under `app_theme_mode`. */
class ThemeModeViewModel(val preferences: PreferenceStore, val analytics: Tracker) : ViewModel() {
    /**
     * A stored name is turned back into a mode with ThemeMode.valueOf. When nothing is stored, the
     * mode starts as SYSTEM.
     */
    val themeMode = MutableStateFlow(
        preferences.getString("app_theme_mode", null)?.let { ThemeMode.valueOf(it) } ?: ThemeMode.SYSTEM,
    )
}
