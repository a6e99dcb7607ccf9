package app.video

/** How a course gives its start: as a timestamp, or as display text (startDisplay). */
enum class StartType(val type: String) {
    TIMESTAMP("timestamp"),
    STRING("string"),
}
