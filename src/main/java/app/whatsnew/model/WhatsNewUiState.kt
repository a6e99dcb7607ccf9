package app.whatsnew.model

import app.ui.WindowSize
import app.whatsnew.data.WhatsNewData

/** What the What's New screen shows: its pages, laid out for the window's size. */
data class WhatsNewUiState(val windowSize: WindowSize?, val data: WhatsNewData?)
