package app.video

/** A user's profile image at its sizes, and whether the user has set one. */
data class Link(val imageUrlFull: String, val imageUrlLarge: String, val imageUrlMedium: String, val imageUrlSmall: String, val hasImage: Boolean)
