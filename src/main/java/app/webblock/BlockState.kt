package app.webblock

/** State of a web block; ErrorState is the failed one. */
sealed class BlockState
