package app.model

/** One choice of a picker: the value sent to the server, the name shown, and an optional extra text. */
data class OptionItem(val value: String, val name: String, val extra: String)
