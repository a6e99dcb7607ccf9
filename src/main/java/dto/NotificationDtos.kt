package dto

import domain.NotificationSettings

/** Turns a push channel of one notification owner on or off. */
data class PushRequest(val owner: String, val channel: String, val provider: String, val enabled: Boolean)

/** Names one discussion, or another notification instance, of a type. */
data class DiscussionRequest(val type: String, val instanceId: Int?)

data class NotificationSettingsResponse(val enabled: Boolean) {
    fun mapToDomain() = NotificationSettings(enabled)
}

data class NotificationCategoriesResponse(val categories: List<String>) {
    fun mapToDomain() = categories
}

/** The server's answer: a message where the thing asked about holds, none where it doesn't. */
data class MessageResponse(val message: String?)

data class UnreadCountResponse(val count: Int)
