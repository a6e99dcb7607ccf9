package app.quality

/** Which quality the chooser sets: the streaming one or the download one. */
enum class QualityType {
    Streaming,
    Download,
}
