package app.webblock

/** State of a web block; ErrorState is the failed one. */
sealed class BlockState {
    /** The page is loading. */
    object Loading : BlockState()

    /** The page is loading again after a reload. */
    object Reloading : BlockState()

    /** The page has loaded. */
    object Loaded : BlockState()
}
