package video

/** A course enrollment's mode as the platform names it. */
enum class BlockMode(val mode: String) {
    AUDIT("audit"),
    VERIFIED("verified")
}
