package app.whatsnew

/** How a What's New page's texts are aligned: centred beside the picture, or at the start under it. */
enum class ItemTextAlign { Center, Start }
