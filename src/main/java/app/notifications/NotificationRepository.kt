package app.notifications

import com.google.gson.Gson
import app.prefs.PreferenceStore
import api.NotificationApi
import dto.DiscussionRequest
import dto.PushRequest
import domain.NotificationSettings

class NotificationRepository(
    private val api: NotificationApi,
    private val preferences: PreferenceStore
) {

    suspend fun fetchSettings(): NotificationSettings {
        val domain: NotificationSettings = api.getSettings().mapToDomain()
        // Every fetch overwrites the stored configuration with the server's enabled flag.
        saveSettings(domain.enabled)
        return domain
    }

    suspend fun getDiscussion(
        forumId: Int
    ) = api.getDiscussion(
            type = "discussion",
            discussionId = forumId
        ).mapToDomain()

    suspend fun fetchCategories() = api.getCategories().mapToDomain()

    /**
     * A non-null message counts as subscribed; a null message counts as not subscribed.
     */
    suspend fun isDiscussionSubscribed(forumId: Int?): Boolean =
        api.getDiscussionSubscription(
            DiscussionRequest(type = "discussion", instanceId = forumId)
        )
            .message != null

    suspend fun isDiscussionEnabled(): Boolean =
        api.getDiscussionEnabled(type = "discussion")
            .message != null

    suspend fun updatePushSettings(enabled: Boolean): NotificationSettings {
        val domain = api.updatePushSettings(
            PushRequest(
                owner = "discussion",
                channel = "core",
                provider = "push",
                enabled = enabled
            )
        ).mapToDomain()
        // Saves the flag the server returned rather than the requested one, so the stored copy
        // matches the server's answer.
        saveSettings(domain.enabled)
        return domain
    }

    // Persists the settings as JSON in the concrete preference store.
    private fun saveSettings(enabled: Boolean) {
        val configuration = NotificationSettings(enabled)
        preferences.putString("notifications_configuration", Gson().toJson(configuration))
    }

    /** How many of the user's notifications are unread. */
    suspend fun getUnreadCount(): Int = api.getUnreadCount().count
}
