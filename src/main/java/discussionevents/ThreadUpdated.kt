package discussionevents

import app.discussion.BlockState

/** A thread changed on another screen (voted, followed, reported, commented); the lists that show it take the change. */
data class ThreadUpdated(val thread: BlockState)
