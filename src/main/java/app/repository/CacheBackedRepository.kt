/*
 * Wraps a remote discussion service so that callers get domain objects: most methods pass their
 * arguments to the service, wrapping them in request objects where needed, and map the reply with
 * mapToDomain. Config replies are kept in a per-key in-memory map for one hour, and the reCAPTCHA
 * check reads that same cache, keyed by course id. Topic loading rebuilds the public items list
 * and records the course id in query, so both always reflect the latest loadTopics call. The other
 * calls keep no state between them.
 */
package app.repository

import app.api.RemoteService
import app.api.request.DetailedRequest
import app.api.request.FlagRequest
import app.api.request.ListingRequest
import app.api.request.RatingsRequest
import app.api.request.SectionRequest
import app.api.request.TagsRequest
import app.api.response.CachedConfigEntry
import config.ConfigStore
import app.config.RecaptchaConfig
import app.datafile.DatafileRepository
import app.discussion.BlockSummary
import app.discussion.DiscussionConfig
import app.recaptcha.RecaptchaHolder
import app.recaptcha.StringResolver
import com.google.android.recaptcha.RecaptchaAction
import java.util.concurrent.TimeUnit
import org.galralix.app.R

class CacheBackedRepository(
    private val service: RemoteService,
    private val configStore: ConfigStore,
    private val datafileRepository: DatafileRepository,
    private val stringResolver: StringResolver,
    private val recaptchaHolder: RecaptchaHolder
) {
    /**
     * One hour in milliseconds (3,600,000), compared against the age of a cached config entry.
     */
    private val cacheTtlMillis = TimeUnit.HOURS.toMillis(1)
    /**
     * Keyed by the string passed to getCachedConfig, which verifyRecaptcha fills with a course id.
     * Entries are never evicted, only overwritten on a stale read or a forced refresh.
     */
    private val cache = mutableMapOf<String, CachedConfigEntry>()
    /**
     * Rebuilt in place by each loadTopics call. Callers holding this reference see it cleared and
     * refilled on the next load.
     */
    val items = ArrayList<BlockSummary>()
    var query = ""
        private set

    suspend fun createComment(threadId: String, rawBody: String, parentId: String, captchaToken: String) =
        service.createComment(SectionRequest(threadId, rawBody, parentId, captchaToken)).mapToDomain()

    suspend fun createThread(type: String, courseId: String, topicId: String, title: String, rawBody: String, captchaToken: String) =
        service.createThread(DetailedRequest(topicId, type, courseId, title, rawBody, captchaToken)).mapToDomain()

    suspend fun loadComments(threadId: String, page: Int) =
        service.loadComments(threadId, page, true, listOf("profile_image")).mapToDomain()

    // Served from the in-memory cache for up to an hour unless a refresh is forced.
    suspend fun getCachedConfig(key: String, force: Boolean): DiscussionConfig {
        // Taken before the network call, so the stored timestamp marks when the fetch began. A
        // fetch started at t is served from the cache until t plus 59:59.999, then fetched again.
        val now = System.currentTimeMillis()
        val cached = cache[key]
        // Three cases trigger a fetch: a forced refresh, a missing entry, or an entry that has
        // reached the full hour.
        if (!force && cached != null && now - cached.timestamp < cacheTtlMillis) {
            return cached.config.mapToDomain()
        }
        val remote = service.loadConfig(key)
        val entry = CachedConfigEntry(remote, now)
        cache[key] = entry
        return remote.mapToDomain()
    }

    suspend fun loadThread(threadId: String, courseId: String, topicId: String) =
        service.loadThread(threadId, courseId, topicId, listOf("profile_image")).mapToDomain()

    suspend fun loadThreads(courseId: String, following: Boolean?, topicId: String, orderBy: String, view: String, page: Int) =
        service.loadThreads(courseId, following, topicId, orderBy, view, page, listOf("profile_image")).mapToDomain()

    // Flattens pinned blocks, blocks and their children; blank titles get a fallback text.
    suspend fun loadTopics(courseId: String): List<BlockSummary> {
        val response = service.loadTopics(courseId).mapToDomain()
        // Resolved once, before the loop, and reused for every blank title.
        val fallback = stringResolver.getString(R.string.st_achievement_locked)
        query = courseId
        // The order is pinned blocks first, then each block followed directly by its children.
        // Only one level of children is flattened.
        items.clear()
        items += response.pinned
        response.blocks.forEach { block ->
            items += block
            if (block.children.isNotEmpty()) {
                items += block.children
            }
        }
        items.indices.forEach { i ->
            val item = items[i]
            // isBlank also matches titles made only of whitespace, not just empty ones.
            if (item.title.isBlank()) {
                items[i] = item.copy(title = fallback)
            }
        }
        // Returns a snapshot, so the returned list does not change when a later load clears items.
        return items.toList()
    }

    // Returns an empty token when reCAPTCHA is disabled globally or for this config.
    suspend fun verifyRecaptcha(courseId: String, action: RecaptchaAction): String? {
        // The global switch is checked first, so no config fetch happens when it is off.
        val cfg = configStore.get(RecaptchaConfig::class.java, "RECAPTCHA")
        if (!cfg.enabled) return ""
        // The course id doubles as the config cache key.
        val config = getCachedConfig(courseId, false)
        if (!config.isCaptchaEnabled) return ""
        // Only reached when both switches are on. The result is whatever the holder returns, which
        // may be null given the return type.
        return recaptchaHolder.execute(action)
    }

    suspend fun loadComment(commentId: String) =
        service.loadComment(commentId).mapToDomain()

    suspend fun loadResponses(commentId: String, page: Int) =
        service.loadResponses(commentId, page, true, listOf("profile_image")).mapToDomain()

    /**
     * The service takes page before endorsed, the reverse of this method's parameter order.
     */
    suspend fun loadAnswers(threadId: String, endorsed: Boolean, page: Int) =
        service.loadAnswers(threadId, page, endorsed, true, listOf("profile_image")).mapToDomain()

    suspend fun searchThreads(courseId: String, text: String, page: Int) =
        service.searchThreads(courseId, text, page, listOf("profile_image")).mapToDomain()

    suspend fun reportThread(threadId: String, reported: Boolean) =
        service.reportThread(threadId, FlagRequest(reported)).mapToDomain()

    suspend fun voteThread(threadId: String, voted: Boolean) =
        service.voteThread(threadId, ListingRequest(voted)).mapToDomain()

    suspend fun reportComment(commentId: String, reported: Boolean) =
        service.reportComment(commentId, FlagRequest(reported)).mapToDomain()

    suspend fun followThread(threadId: String, following: Boolean) =
        service.followThread(threadId, RatingsRequest(following)).mapToDomain()

    /**
     * Always sends true, so this method can only mark a thread as read, never unread.
     */
    suspend fun markThreadRead(threadId: String) =
        service.markThreadRead(threadId, TagsRequest(true)).mapToDomain()

    suspend fun voteComment(commentId: String, voted: Boolean) =
        service.voteComment(commentId, ListingRequest(voted)).mapToDomain()
}
