package app.util

/** The value, or null where it is 0 or below: an unset count or rating. */
fun Int.takeIfValid(): Int? = takeIf { it > 0 }
