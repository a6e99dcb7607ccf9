package app.ui

import android.content.res.Resources

/** The size class of the window: compact on a phone held upright, wide otherwise. */
data class WindowSize(val isCompact: Boolean) {
    fun isExpanded() = !isCompact

    companion object {
        /** The size of the device's screen, for those that have no window at hand. */
        @JvmStatic
        fun ofScreen() = WindowSize(Resources.getSystem().configuration.screenWidthDp < 600)
    }
}
