/*
 * Defines the Gson shapes of the discussion API's answers and maps each one to its domain type.
 * Each mapToDomain turns a null string into "", a null list or map into an empty one, and a
 * missing image into an empty Link, so these fields reach the domain without nulls. Nested topics,
 * comments and users are mapped recursively in the same way. CachedConfigEntry pairs a loaded
 * config with its load time.
 */
package app.api.response

import app.discussion.BlockState
import app.discussion.BlockSummary
import app.discussion.DiscussionConfig
import app.discussion.DiscussionItem
import app.discussion.DiscussionKind
import app.discussion.ThreadList
import app.discussion.ThreadResult
import app.discussion.ThreadScroll
import app.discussion.TopicSections
import app.linktext.LinkedImageText
import app.video.Link
import app.video.Pagination
import com.google.gson.annotations.SerializedName

/** A course's discussion settings as loaded, with the time they were loaded. */
data class CachedConfigEntry(val config: DiscussionConfigResponse, val timestamp: Long)

/**
 * is_posting_enabled is a non-null Boolean, so Gson gives false when it is missing.
 */
data class DiscussionConfigResponse(
    @SerializedName("is_posting_enabled") val isPostingEnabled: Boolean,
    @SerializedName("captcha_settings") val captchaSettings: CaptchaSettings?,
) {
    data class CaptchaSettings(@SerializedName("enabled") val enabled: Boolean)

    /**
     * A missing captcha_settings counts as captcha off, e.g. {"is_posting_enabled": true} maps to
     * posting on and captcha off.
     */
    fun mapToDomain() = DiscussionConfig(isPostingEnabled, captchaSettings?.enabled ?: false)
}

data class TopicResponse(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("thread_list_url") val threadListUrl: String?,
    @SerializedName("children") val children: List<TopicResponse>?,
) {
    /**
     * Recurses through children, so a whole topic tree is mapped, and a leaf with null children
     * gets an empty list. The constructor takes id, then the thread list URL, then the name.
     */
    fun mapToDomain(): BlockSummary = BlockSummary(id.orEmpty(), threadListUrl.orEmpty(), name.orEmpty(), children.orEmpty().map { it.mapToDomain() })
}

data class TopicsResponse(
    @SerializedName("courseware_topics") val coursewareTopics: List<TopicResponse>?,
    @SerializedName("non_courseware_topics") val nonCoursewareTopics: List<TopicResponse>?,
) {
    /**
     * Non-courseware topics are passed first and courseware topics second, the reverse of the
     * field order.
     */
    fun mapToDomain() = TopicSections(nonCoursewareTopics.orEmpty().map { it.mapToDomain() }, coursewareTopics.orEmpty().map { it.mapToDomain() })
}

data class ProfileImageResponse(
    @SerializedName("image_url_full") val imageUrlFull: String?,
    @SerializedName("image_url_large") val imageUrlLarge: String?,
    @SerializedName("image_url_medium") val imageUrlMedium: String?,
    @SerializedName("image_url_small") val imageUrlSmall: String?,
    @SerializedName("has_image") val hasImage: Boolean?,
) {
    /**
     * Missing sizes become "" and a missing has_image becomes false.
     */
    fun mapToDomain() = Link(imageUrlFull.orEmpty(), imageUrlLarge.orEmpty(), imageUrlMedium.orEmpty(), imageUrlSmall.orEmpty(), hasImage ?: false)
}

/**
 * Only the image of a user's profile is kept; the users maps below hold these under string keys.
 */
data class UserResponse(@SerializedName("profile") val profile: Profile?) {
    data class Profile(@SerializedName("image") val image: ProfileImageResponse?)
}

/**
 * Booleans and counts are non-null Kotlin types, so Gson gives them false or 0 when they are
 * absent. Strings and collections are nullable and get their defaults in mapToDomain.
 */
data class ThreadResponse(
    @SerializedName("id") val id: String,
    @SerializedName("author") val author: String?,
    @SerializedName("author_label") val authorLabel: String?,
    @SerializedName("created_at") val createdAt: String?,
    @SerializedName("updated_at") val updatedAt: String?,
    @SerializedName("raw_body") val rawBody: String?,
    @SerializedName("rendered_body") val renderedBody: String?,
    @SerializedName("abuse_flagged") val abuseFlagged: Boolean,
    @SerializedName("voted") val voted: Boolean,
    @SerializedName("vote_count") val voteCount: Int,
    @SerializedName("editable_fields") val editableFields: List<String>?,
    @SerializedName("can_delete") val canDelete: Boolean,
    @SerializedName("course_id") val courseId: String?,
    @SerializedName("topic_id") val topicId: String?,
    @SerializedName("group_id") val groupId: String?,
    @SerializedName("group_name") val groupName: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("preview_body") val previewBody: String?,
    @SerializedName("abuse_flagged_count") val abuseFlaggedCount: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("pinned") val pinned: Boolean,
    @SerializedName("closed") val closed: Boolean,
    @SerializedName("following") val following: Boolean,
    @SerializedName("comment_count") val commentCount: Int,
    @SerializedName("unread_comment_count") val unreadCommentCount: Int,
    @SerializedName("read") val read: Boolean,
    @SerializedName("has_endorsed") val hasEndorsed: Boolean,
    @SerializedName("users") val users: Map<String, UserResponse>?,
    @SerializedName("response_count") val responseCount: Int,
    @SerializedName("anonymous") val anonymous: Boolean,
    @SerializedName("anonymous_to_peers") val anonymousToPeers: Boolean,
    @SerializedName("own") val own: Boolean,
) {
    // Each users entry keeps its key and becomes its image Link, or an empty Link when the profile
    // or image is missing. The rendered body is used twice: as text, and inside LinkedImageText
    // with empty maps and an empty list. type goes through DiscussionKind.of, with "" for null.
    fun mapToDomain() = BlockState(
        id, author.orEmpty(), authorLabel.orEmpty(), createdAt.orEmpty(), updatedAt.orEmpty(), rawBody.orEmpty(), renderedBody.orEmpty(),
        LinkedImageText(renderedBody.orEmpty(), emptyMap(), emptyMap(), emptyList()), abuseFlagged, voted, voteCount, editableFields.orEmpty(),
        canDelete, courseId.orEmpty(), topicId.orEmpty(), groupId.orEmpty(), groupName.orEmpty(), DiscussionKind.of(type.orEmpty()),
        previewBody.orEmpty(), abuseFlaggedCount.orEmpty(), title.orEmpty(), pinned, closed, following, commentCount, unreadCommentCount,
        read, hasEndorsed, users.orEmpty().mapValues { it.value.profile?.image?.mapToDomain() ?: Link("", "", "", "", false) },
        responseCount, anonymous, anonymousToPeers, own,
    )
}

data class PaginationResponse(
    @SerializedName("next") val next: String?,
    @SerializedName("num_pages") val numPages: Int,
    @SerializedName("count") val count: Int,
) {
    /**
     * A null next becomes "", while the page count and total pass unchanged.
     */
    fun mapToDomain() = Pagination(next.orEmpty(), numPages, count)
}

data class ThreadsResponse(
    @SerializedName("results") val results: List<ThreadResponse>?,
    @SerializedName("pagination") val pagination: PaginationResponse,
    @SerializedName("text_search_rewrite") val textSearchRewrite: String?,
) {
    /**
     * Null results give an empty list, and text_search_rewrite defaults to "".
     */
    fun mapToDomain() = ThreadList(results.orEmpty().map { it.mapToDomain() }, pagination.mapToDomain(), textSearchRewrite.orEmpty())
}

/**
 * Has the same shape as ThreadResponse for the shared fields, plus endorsement fields, a parent
 * id, nested children and its own profile_image.
 */
data class CommentResponse(
    @SerializedName("id") val id: String,
    @SerializedName("author") val author: String?,
    @SerializedName("author_label") val authorLabel: String?,
    @SerializedName("created_at") val createdAt: String?,
    @SerializedName("updated_at") val updatedAt: String?,
    @SerializedName("raw_body") val rawBody: String?,
    @SerializedName("rendered_body") val renderedBody: String?,
    @SerializedName("abuse_flagged") val abuseFlagged: Boolean,
    @SerializedName("voted") val voted: Boolean,
    @SerializedName("vote_count") val voteCount: Int,
    @SerializedName("editable_fields") val editableFields: List<String>?,
    @SerializedName("can_delete") val canDelete: Boolean,
    @SerializedName("thread_id") val threadId: String?,
    @SerializedName("parent_id") val parentId: String?,
    @SerializedName("endorsed") val endorsed: Boolean,
    @SerializedName("endorsed_by") val endorsedBy: String?,
    @SerializedName("endorsed_by_label") val endorsedByLabel: String?,
    @SerializedName("endorsed_at") val endorsedAt: String?,
    @SerializedName("child_count") val childCount: Int,
    @SerializedName("children") val children: List<CommentResponse>?,
    @SerializedName("profile_image") val profileImage: ProfileImageResponse?,
    @SerializedName("users") val users: Map<String, UserResponse>?,
) {
    /**
     * Children are mapped recursively with the same defaults, and the last argument is always
     * false here.
     */
    fun mapToDomain(): DiscussionItem = DiscussionItem(
        id, author.orEmpty(), authorLabel.orEmpty(), createdAt.orEmpty(), updatedAt.orEmpty(), rawBody.orEmpty(), renderedBody.orEmpty(),
        LinkedImageText(renderedBody.orEmpty(), emptyMap(), emptyMap(), emptyList()), abuseFlagged, voted, voteCount, editableFields.orEmpty(),
        canDelete, threadId.orEmpty(), parentId.orEmpty(), endorsed, endorsedBy.orEmpty(), endorsedByLabel.orEmpty(), endorsedAt.orEmpty(),
        childCount, children.orEmpty().map { it.mapToDomain() }, profileImage?.mapToDomain() ?: Link("", "", "", "", false),
        users.orEmpty().mapValues { it.value.profile?.image?.mapToDomain() ?: Link("", "", "", "", false) }, false,
    )
}

data class CommentsResponse(
    @SerializedName("results") val results: List<CommentResponse>?,
    @SerializedName("pagination") val pagination: PaginationResponse,
) {
    /**
     * Builds ThreadScroll straight from the pagination fields rather than from Pagination, with a
     * null next as "". For example, next null, 3 pages and a count of 45 give ThreadScroll("", 3,
     * 45).
     */
    fun mapToDomain() = ThreadResult(ThreadScroll(pagination.next.orEmpty(), pagination.numPages, pagination.count), results.orEmpty().map { it.mapToDomain() })
}
