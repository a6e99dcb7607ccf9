package app.discussion

import app.linktext.LinkedImageText
import app.video.Link
import app.video.Pagination

/** A discussion topic: its id, its threads' address, its title and its child topics. */
data class BlockSummary(val id: String, val name: String, val title: String, val children: List<BlockSummary>)

/** A course's topics: the pinned ones outside the course's content, and the content's topics. */
data class TopicSections(val pinned: List<BlockSummary>, val blocks: List<BlockSummary>)

/** What a thread is: a discussion or a question. */
enum class DiscussionKind(val value: String) {
    DISCUSSION("discussion"),
    QUESTION("question");

    companion object {
        fun of(value: String): DiscussionKind = entries.firstOrNull { it.value == value } ?: DISCUSSION
    }
}

/** A thread, with the signed-in user's vote, report, following and reading of it. */
data class BlockState(
    val id: String,
    val author: String,
    val authorLabel: String,
    val createdAt: String,
    val updatedAt: String,
    val rawBody: String,
    val renderedBody: String,
    val parsedRenderedBody: LinkedImageText,
    val reported: Boolean,
    val upvoted: Boolean,
    val voteCount: Int,
    val editableFields: List<String>,
    val canDelete: Boolean,
    val courseId: String,
    val topicId: String,
    val groupId: String,
    val groupName: String,
    val kind: DiscussionKind,
    val previewBody: String,
    val abuseFlaggedCount: String,
    val title: String,
    val pinned: Boolean,
    val readOnly: Boolean,
    val following: Boolean,
    val commentCount: Int,
    val unreadCommentCount: Int,
    val read: Boolean,
    val hasEndorsed: Boolean,
    val users: Map<String, Link>,
    val responseCount: Int,
    val anonymous: Boolean,
    val anonymousToPeers: Boolean,
    val own: Boolean,
)

/** One page of a course's threads. */
data class ThreadList(val threads: List<BlockState>, val pagination: Pagination, val textSearchRewrite: String)

/** A comment or a response, with the signed-in user's vote and report of it. */
data class DiscussionItem(
    val id: String,
    val text: String,
    val authorLabel: String,
    val date: String,
    val updatedAt: String,
    val body: String,
    val content: String,
    val parsedBody: LinkedImageText,
    val reported: Boolean,
    val upvoted: Boolean,
    val likeCount: Int,
    val editableFields: List<String>,
    val canDelete: Boolean,
    val threadId: String,
    val parentId: String,
    val endorsed: Boolean,
    val endorsedBy: String,
    val endorsedByLabel: String,
    val endorsedAt: String,
    val replyCount: Int,
    val children: List<DiscussionItem>,
    val profileImage: Link,
    val users: Map<String, Link>,
    val author: Boolean,
) {
    /** Set on the comment that a link asked for. */
    var flag: Boolean = false
}

/** Where a page of comments stands: the next page's address ("" after the last), the number of pages and of comments. */
data class ThreadScroll(val text: String, val count: Int, val next: Int)

/** One page of comments or responses. */
data class ThreadResult(val scroll: ThreadScroll, val items: List<DiscussionItem>)

/** The discussion screens' analytics events. */
enum class DiscussionEvent(val eventName: String, val biValue: String) {
    DISCUSSION_ALL_POSTS_CLICKED("Discussion:All Posts", "galralix.bi.app.discussion.all_posts"),
    DISCUSSION_FOLLOWING_POSTS_CLICKED("Discussion:Following", "galralix.bi.app.discussion.following"),
    DISCUSSION_TOPIC_CLICKED("Discussion:Topic", "galralix.bi.app.discussion.topic"),
}

/** The discussion events' parameters. */
enum class DiscussionKey(val key: String) {
    TOPIC_ID("topic_id"),
}
