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
    private val cacheTtlMillis = TimeUnit.HOURS.toMillis(1)
    private val cache = mutableMapOf<String, CachedConfigEntry>()
    val items = ArrayList<BlockSummary>()
    var query = ""
        private set

    suspend fun sendRequest(key: String, type: String, sort: String, action: String) =
        service.sendRequest(SectionRequest(key, type, sort, action)).mapToDomain()

    suspend fun sendDetailedRequest(section: String, modifier: String, key: String, child: String, low: String, high: String) =
        service.sendDetailedRequest(DetailedRequest(key, section, modifier, child, low, high)).mapToDomain()

    suspend fun loadImage(token: String, code: Int) =
        service.loadImage(token, code, true, listOf("profile_image")).mapToDomain()

    // Served from the in-memory cache for up to an hour unless a refresh is forced.
    suspend fun getCachedConfig(key: String, force: Boolean): DiscussionConfig {
        // The timestamp is taken before the network call, so the hour counts from when the request
        // started, not when it finished.
        val now = System.currentTimeMillis()
        val cached = cache[key]
        // Strict less-than, so an entry is refetched once it is exactly an hour old: stored at 0
        // and read at 3,600,000 ms triggers a reload.
        if (!force && cached != null && now - cached.timestamp < cacheTtlMillis) {
            return cached.config.mapToDomain()
        }
        // If this call throws, the old entry stays in the cache and is served again on the next
        // unforced call while it is still fresh.
        val remote = service.loadConfig(key)
        val entry = CachedConfigEntry(remote, now)
        // A forced call also replaces the cached entry, restarting its hour.
        cache[key] = entry
        return remote.mapToDomain()
    }

    suspend fun loadPreview(type: String, platform: String, debug: String) =
        service.loadPreview(type, platform, debug, listOf("profile_image")).mapToDomain()

    suspend fun loadCollection(username: String, owner: Boolean?, vendor: String, uid: String, time: String, page: Int) =
        service.loadCollection(username, owner, vendor, uid, time, page, listOf("profile_image")).mapToDomain()

    // Flattens pinned blocks, blocks and their children; blank titles get a fallback text.
    suspend fun loadSection(id: String): List<BlockSummary> {
        val response = service.loadSection(id).mapToDomain()
        val fallback = stringResolver.getString(R.string.st_achievement_locked)
        // These are set only after the section loads, so a failed load leaves the previous query
        // and items in place.
        query = id
        items.clear()
        // The order is pinned blocks first, then each block followed directly by its children.
        items += response.pinned
        response.blocks.forEach { block ->
            items += block
            if (block.children.isNotEmpty()) {
                items += block.children
            }
        }
        items.indices.forEach { i ->
            val item = items[i]
            if (item.title.isBlank()) {
                items[i] = item.copy(title = fallback)
            }
        }
        // A copy is returned because the next call clears and refills the shared list.
        return items.toList()
    }

    // Returns an empty token when reCAPTCHA is disabled globally or for this config.
    suspend fun verifyRecaptcha(action: String, token: RecaptchaAction): String? {
        val cfg = configStore.get(RecaptchaConfig::class.java, "RECAPTCHA")
        // The global switch is checked first so that a disabled feature never fetches the config.
        if (!cfg.enabled) return ""
        // The action string doubles as the config cache key.
        val config = getCachedConfig(action, false)
        if (!config.isCaptchaEnabled) return ""
        return recaptchaHolder.execute(token)
    }

    suspend fun fetchDetail(token: String) =
        service.fetchDetail(token).mapToDomain()

    suspend fun loadGallery(token: String, code: Int) =
        service.loadGallery(token, code, true, listOf("profile_image")).mapToDomain()

    suspend fun loadPageList(token: String, uid: Boolean, code: Int) =
        service.loadPageList(token, code, uid, true, listOf("profile_image")).mapToDomain()

    suspend fun loadSearch(query: String, type: String, code: Int) =
        service.loadSearch(query, type, code, listOf("profile_image")).mapToDomain()

    suspend fun fetchBanner(token: String, flag: Boolean) =
        service.fetchBanner(token, FlagRequest(flag)).mapToDomain()

    suspend fun fetchFeed(token: String, flag: Boolean) =
        service.fetchFeed(token, ListingRequest(flag)).mapToDomain()

    suspend fun fetchComments(token: String, flag: Boolean) =
        service.fetchComments(token, FlagRequest(flag)).mapToDomain()

    suspend fun fetchRatings(token: String, flag: Boolean) =
        service.fetchRatings(token, RatingsRequest(flag)).mapToDomain()

    suspend fun fetchTags(token: String) =
        service.fetchTags(token, TagsRequest(true)).mapToDomain()

    suspend fun fetchAlbum(token: String, flag: Boolean) =
        service.fetchAlbum(token, ListingRequest(flag)).mapToDomain()
}
