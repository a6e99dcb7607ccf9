package app.navigation

/** How a discussion list is shown: on a screen of its own, with its header. */
enum class ViewType {
    FULL_CONTENT,
}
