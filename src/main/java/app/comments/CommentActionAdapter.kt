package app.comments

/** Forwards a comment action to the wrapped callback. */
class CommentActionAdapter(val callback: (String, String, Boolean) -> Unit) : (String, String, Boolean) -> Unit {

    /**
     * Arguments pass through in the same order, unchanged and unfiltered.
     */
    override fun invoke(action: String, commentId: String, isComment: Boolean) {
        callback(action, commentId, isComment)
    }
}
