package app.ui5

/** A course block's type, as the course structure's "type" names it; [OTHER] for a type the app does not draw apart. */
enum class BlockType(val type: String) {
    CHAPTER("chapter"), SEQUENTIAL("sequential"), VERTICAL("vertical"), VIDEO("video"), PROBLEM("problem"),
    DISCUSSION("discussion"), HTML("html"), OTHER("other");

    companion object {
        fun from(type: String?): BlockType = entries.firstOrNull { it.type == type } ?: OTHER
    }
}
