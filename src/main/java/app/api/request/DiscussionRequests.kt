package app.api.request

import com.google.gson.annotations.SerializedName

/** A new comment on [threadId], or a response to [parentId]'s comment. */
data class SectionRequest(
    @SerializedName("thread_id") val threadId: String,
    @SerializedName("raw_body") val rawBody: String,
    @SerializedName("parent_id") val parentId: String?,
    @SerializedName("captcha_token") val captchaToken: String,
)

/** A new thread of [type] ("discussion" or "question") in [courseId]'s topic [topicId]. */
data class DetailedRequest(
    @SerializedName("topic_id") val topicId: String,
    @SerializedName("type") val type: String,
    @SerializedName("course_id") val courseId: String,
    @SerializedName("title") val title: String,
    @SerializedName("raw_body") val rawBody: String,
    @SerializedName("captcha_token") val captchaToken: String,
)

/** The user's report of a thread or comment. */
data class FlagRequest(@SerializedName("abuse_flagged") val abuseFlagged: Boolean)

/** The user's vote for a thread or comment. */
data class ListingRequest(@SerializedName("voted") val voted: Boolean)

/** The user's following of a thread. */
data class RatingsRequest(@SerializedName("following") val following: Boolean)

/** The user's reading of a thread. */
data class TagsRequest(@SerializedName("read") val read: Boolean)
