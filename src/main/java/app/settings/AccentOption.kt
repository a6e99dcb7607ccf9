package app.settings

import androidx.annotation.StringRes
import org.galralix.app.R

/** The accent colours that AccentSelector offers: the colour, and its name. */
enum class AccentOption(val color: Long, @StringRes val title: Int) {
    ACCENT(0xFF1E5AA8, R.string.settings_accent_default),
}
