package app.deeplink

/** A deep link: its type and the ids that it names. */
data class ErrorReporter(
    val type: DeepLinkType,
    val courseId: String?,
    val topicId: String? = null,
    val threadId: String? = null,
    val commentId: String? = null,
    val responseId: String? = null,
)
