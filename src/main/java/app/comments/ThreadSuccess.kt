package app.comments

import app.discussion.BlockState

/** Loaded state holding the thread, its comments and their count. */
data class ThreadSuccess(
        val thread: BlockState,
        val commentsData: List<*>,
        val count: Int
) : DiscussionState() {

    /**
     * Prints Success, not the class name. count is never checked against commentsData.
     */
    override fun toString(): String {
        return "Success(thread=" + thread + ", commentsData=" + commentsData + ", count=" + count + ")"
    }
}
