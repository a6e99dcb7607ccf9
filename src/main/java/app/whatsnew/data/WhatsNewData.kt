package app.whatsnew.data

import androidx.annotation.DrawableRes

/** One page of What's New: a picture, a title and a message. */
data class WhatsNewItem(@DrawableRes val imageRes: Int, val title: String, val message: String)

/** The pages of What's New that the app shows for its [version]. */
data class WhatsNewData(val version: String, val items: List<WhatsNewItem>)
