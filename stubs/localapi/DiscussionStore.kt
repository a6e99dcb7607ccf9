/*
 * answer splits the path into segments and picks a branch by method and segment shape, answering
 * null for unknown routes or ids. GET branches build map views through thread, comment, topic and
 * page, which recompute counts, last activity and per-user flags from the current lists and
 * "user:id" key sets on every call. POST and PATCH branches change those lists and sets in place.
 * New threads and comments take their ids from one counter shared by both.
 */
package localapi

import com.google.gson.JsonObject
import com.google.gson.JsonParser

/**
 * Stand-in for the learning platform's course discussions (api/discussion/v1), part of [LocalApiServer]: each course's
 * topics and settings, its threads, their comments and responses, and each user's votes, follows, reports and reads,
 * seeded from discussions.json. What a POST or PATCH stores, a GET returns.
 */
class DiscussionStore(seed: JsonObject) {
    private val courses: Map<String, JsonObject> = seed.getAsJsonArray("courses").associate { it.asJsonObject.get("courseId").asString to it.asJsonObject }
    val threads: MutableList<JsonObject> = seed.getAsJsonArray("threads").mapTo(mutableListOf()) { it.asJsonObject }
    val comments: MutableList<JsonObject> = seed.getAsJsonArray("comments").mapTo(mutableListOf()) { it.asJsonObject }

    /** "user:id" of each thread or comment that the user voted for, reported, followed (threads) or read (threads). */
    val votes: MutableSet<String> = seed.getAsJsonArray("votes").mapTo(mutableSetOf()) { it.asString }
    val reports: MutableSet<String> = seed.getAsJsonArray("reports").mapTo(mutableSetOf()) { it.asString }
    // Concurrent: the server thread writes it while a test reads it.
    val follows: MutableSet<String> = seed.getAsJsonArray("follows").mapTo(java.util.concurrent.ConcurrentHashMap.newKeySet()) { it.asString }
    val reads: MutableSet<String> = seed.getAsJsonArray("reads").mapTo(mutableSetOf()) { it.asString }
    private var nextId = 1

    /** The answer to a request under /api/discussion/v1 ([path] without that prefix), or null where there is none. */
    fun answer(method: String, path: String, query: Map<String, String>, body: String, user: String): Any? {
        val parts = path.split('/').filter { it.isNotEmpty() }
        return when {
            method == "GET" && parts.size == 2 && parts[0] == "courses" -> courses[parts[1]]?.let {
                mapOf("id" to parts[1], "is_posting_enabled" to it.get("postingEnabled").asBoolean,
                    "captcha_settings" to mapOf("enabled" to it.get("captchaEnabled").asBoolean))
            }
            method == "GET" && parts.size == 2 && parts[0] == "course_topics" -> courses[parts[1]]?.let {
                mapOf("non_courseware_topics" to it.getAsJsonArray("nonCoursewareTopics").map { t -> topic(t.asJsonObject, parts[1]) },
                    "courseware_topics" to it.getAsJsonArray("coursewareTopics").map { t -> topic(t.asJsonObject, parts[1]) })
            }
            method == "GET" && parts == listOf("threads") -> {
                val text = query["text_search"].orEmpty()
                val view = query["view"].orEmpty()
                val list = threads.filter { it.get("courseId").asString == query["course_id"] }
                    .filter { query["following"] != "true" || "$user:${it.get("id").asString}" in follows }
                    .filter { query["topic_id"].isNullOrEmpty() || it.get("topicId").asString == query["topic_id"] }
                    .filter { text.isEmpty() || it.get("title").asString.contains(text, true) || it.get("body").asString.contains(text, true) }
                    .filter { view != "unread" || "$user:${it.get("id").asString}" !in reads }
                    .filter { view != "unanswered" || commentsOf(it.get("id").asString).isEmpty() }
                    .map { thread(it, user) }
                val sorted = when (query["order_by"]) {
                    "vote_count" -> list.sortedByDescending { it["vote_count"] as Int }
                    "comment_count" -> list.sortedByDescending { it["comment_count"] as Int }
                    else -> list.sortedByDescending { it["updated_at"] as String }
                }
                // Pinned threads come first whatever the order.
                page(sorted.sortedByDescending { it["pinned"] as Boolean }, query)
            }
            method == "GET" && parts.size == 2 && parts[0] == "threads" -> threads.find { it.get("id").asString == parts[1] }?.let { thread(it, user) }
            method == "POST" && parts == listOf("threads") -> {
                val request = JsonParser.parseString(body).asJsonObject
                val thread = JsonObject().apply {
                    addProperty("id", "t-new-${nextId++}")
                    addProperty("courseId", request.get("course_id").asString)
                    addProperty("topicId", request.get("topic_id").asString)
                    addProperty("type", request.get("type").asString)
                    addProperty("title", request.get("title").asString)
                    addProperty("body", request.get("raw_body").asString)
                    addProperty("author", user)
                    addProperty("createdAt", java.time.Instant.now().toString())
                    addProperty("pinned", false)
                    addProperty("closed", false)
                }
                threads += thread
                follows += "$user:${thread.get("id").asString}"
                thread(thread, user)
            }
            method == "PATCH" && parts.size == 2 && parts[0] == "threads" -> threads.find { it.get("id").asString == parts[1] }?.let {
                val key = "$user:${parts[1]}"
                val request = JsonParser.parseString(body).asJsonObject
                request.get("voted")?.let { v -> if (v.asBoolean) votes += key else votes -= key }
                request.get("abuse_flagged")?.let { v -> if (v.asBoolean) reports += key else reports -= key }
                request.get("following")?.let { v -> if (v.asBoolean) follows += key else follows -= key }
                request.get("read")?.let { v -> if (v.asBoolean) reads += key else reads -= key }
                thread(it, user)
            }
            method == "GET" && parts == listOf("comments") -> {
                val list = when {
                    query["parent_id"] != null -> comments.filter { it.get("parentId")?.takeIf { p -> !p.isJsonNull }?.asString == query["parent_id"] }
                    else -> commentsOf(query["thread_id"].orEmpty())
                        .filter { query["endorsed"] == null || it.get("endorsed").asBoolean == (query["endorsed"] == "true") }
                }
                if (query["mark_as_read"] == "true") query["thread_id"]?.let { reads += "$user:$it" }
                page(list.map { comment(it, user) }, query)
            }
            method == "GET" && parts.size == 2 && parts[0] == "comments" -> comments.find { it.get("id").asString == parts[1] }?.let { comment(it, user) }
            method == "POST" && parts == listOf("comments") -> {
                val request = JsonParser.parseString(body).asJsonObject
                // An empty parent id (the app's comment on a thread) names no parent.
                val parent = request.get("parent_id")?.takeIf { !it.isJsonNull }?.asString?.takeIf { it.isNotEmpty() }
                val comment = JsonObject().apply {
                    addProperty("id", "c-new-${nextId++}")
                    addProperty("threadId", request.get("thread_id").asString)
                    addProperty("parentId", parent)
                    addProperty("author", user)
                    addProperty("body", request.get("raw_body").asString)
                    addProperty("createdAt", java.time.Instant.now().toString())
                    addProperty("endorsed", false)
                }
                comments += comment
                comment(comment, user)
            }
            method == "PATCH" && parts.size == 2 && parts[0] == "comments" -> comments.find { it.get("id").asString == parts[1] }?.let {
                val key = "$user:${parts[1]}"
                val request = JsonParser.parseString(body).asJsonObject
                request.get("voted")?.let { v -> if (v.asBoolean) votes += key else votes -= key }
                request.get("abuse_flagged")?.let { v -> if (v.asBoolean) reports += key else reports -= key }
                comment(it, user)
            }
            else -> null
        }
    }

    private fun commentsOf(threadId: String) = comments.filter { it.get("threadId").asString == threadId && it.get("parentId")?.isJsonNull != false }

    private fun topic(topic: JsonObject, courseId: String): Map<String, Any?> = mapOf(
        "id" to topic.get("id").asString, "name" to topic.get("name").asString,
        "thread_list_url" to "/api/discussion/v1/threads/?course_id=$courseId&topic_id=${topic.get("id").asString}",
        "children" to (topic.getAsJsonArray("children")?.map { topic(it.asJsonObject, courseId) } ?: emptyList()),
    )

    private fun thread(thread: JsonObject, user: String): Map<String, Any?> {
        val id = thread.get("id").asString
        val threadComments = commentsOf(id)
        val responses = comments.filter { c -> threadComments.any { it.get("id").asString == c.get("parentId")?.takeIf { p -> !p.isJsonNull }?.asString } }
        val lastActivity = (threadComments + responses).map { it.get("createdAt").asString }.plus(thread.get("createdAt").asString).max()
        return mapOf(
            "id" to id, "author" to thread.get("author").asString, "author_label" to null,
            "created_at" to thread.get("createdAt").asString, "updated_at" to lastActivity,
            "raw_body" to thread.get("body").asString, "rendered_body" to "<p>${thread.get("body").asString}</p>",
            "abuse_flagged" to ("$user:$id" in reports), "voted" to ("$user:$id" in votes), "vote_count" to votes.count { it.endsWith(":$id") },
            "editable_fields" to if (thread.get("author").asString == user) listOf("title", "raw_body") else listOf("abuse_flagged", "following", "voted"),
            "can_delete" to (thread.get("author").asString == user), "course_id" to thread.get("courseId").asString,
            "topic_id" to thread.get("topicId").asString, "type" to thread.get("type").asString,
            "preview_body" to thread.get("body").asString.take(40), "title" to thread.get("title").asString,
            "pinned" to thread.get("pinned").asBoolean, "closed" to thread.get("closed").asBoolean, "following" to ("$user:$id" in follows),
            "comment_count" to threadComments.size + responses.size, "unread_comment_count" to if ("$user:$id" in reads) 0 else threadComments.size + responses.size,
            "read" to ("$user:$id" in reads), "has_endorsed" to threadComments.any { it.get("endorsed").asBoolean },
            "response_count" to threadComments.size, "anonymous" to false, "anonymous_to_peers" to false, "own" to (thread.get("author").asString == user),
        )
    }

    private fun comment(comment: JsonObject, user: String): Map<String, Any?> {
        val id = comment.get("id").asString
        val parent = comment.get("parentId")?.takeIf { !it.isJsonNull }?.asString
        return mapOf(
            "id" to id, "author" to comment.get("author").asString, "created_at" to comment.get("createdAt").asString,
            "updated_at" to comment.get("createdAt").asString, "raw_body" to comment.get("body").asString,
            "rendered_body" to "<p>${comment.get("body").asString}</p>", "abuse_flagged" to ("$user:$id" in reports),
            "voted" to ("$user:$id" in votes), "vote_count" to votes.count { it.endsWith(":$id") },
            "editable_fields" to if (comment.get("author").asString == user) listOf("raw_body") else listOf("abuse_flagged", "voted"),
            "can_delete" to (comment.get("author").asString == user), "thread_id" to comment.get("threadId").asString, "parent_id" to parent,
            "endorsed" to comment.get("endorsed").asBoolean,
            "child_count" to comments.count { it.get("parentId")?.takeIf { p -> !p.isJsonNull }?.asString == id },
        )
    }

    /** The [query]'s page of [items], ten to a page, with the discussion API's pagination. */
    private fun page(items: List<Any>, query: Map<String, String>): Map<String, Any> {
        val number = query["page"]?.toIntOrNull() ?: 1
        val pages = maxOf(1, (items.size + PAGE_SIZE - 1) / PAGE_SIZE)
        return mapOf(
            "pagination" to mapOf("next" to if (number < pages) "?page=${number + 1}" else "", "num_pages" to pages, "count" to items.size),
            "results" to items.drop((number - 1) * PAGE_SIZE).take(PAGE_SIZE),
        )
    }

    companion object {
        /** Threads or comments to a page; tests may lower it to see paging. */
        @JvmStatic var PAGE_SIZE = 10
    }
}
