/*
 * Fetches the inbox from the server through Retrofit and maps it into the inbox's domain types. A
 * page DTO becomes a NotificationsPage, whose hasNext says whether the server sent a next value.
 * Each notification DTO becomes a NotificationItem with its context ids, its sender and its parsed
 * timestamps.
 */
package app.inboxdata

import app.inbox.model.MessageSender
import app.inboxmodel.ItemDetails
import app.inboxmodel.NotificationItem
import com.google.gson.annotations.SerializedName
import java.time.Instant
import java.util.Date
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The inbox's endpoints. */
interface InboxApi {
    @GET("/api/notifications/v1/inbox")
    suspend fun getNotifications(@Query("page") page: Int): InboxPageDto

    @POST("/api/notifications/v1/inbox/read")
    suspend fun markAllRead(): Map<String, Any?>
}

/**
 * Only whether next is null is used; its value is never read.
 */
class InboxPageDto(val next: String?, val results: List<InboxNotificationDto>)

class InboxNotificationDto(
    val id: Long,
    @SerializedName("app_name") val appName: String?,
    @SerializedName("notification_type") val type: String?,
    val content: String,
    @SerializedName("course_id") val courseId: String?,
    @SerializedName("content_context") val context: Map<String, String>?,
    val sender: String?,
    val created: String?,
    @SerializedName("last_read") val lastRead: String?,
) {
    /**
     * The sender string fills both the username and the name of MessageSender, and the other
     * fields stay empty. A non-null timestamp that Instant.parse cannot read throws, which fails
     * the mapping of the whole page.
     */
    fun mapToDomain() = NotificationItem(
        ItemDetails(context?.get("topic_id"), context?.get("thread_id"), context?.get("response_id"), context?.get("comment_id")),
        appName, type, id, courseId, content,
        MessageSender("", sender.orEmpty(), "", "", "", "", sender.orEmpty(), "", "", "", "", ""),
        lastRead?.let { Date.from(Instant.parse(it)) },
        created?.let { Date.from(Instant.parse(it)) },
    )
}

/** A page of the inbox, and whether another follows. */
class NotificationsPage(val items: List<NotificationItem>, val hasNext: Boolean)

/** The inbox's messages on the server. */
class NotificationRepository(private val api: InboxApi) {
    /**
     * hasNext is true whenever next is non-null. Choosing which page to request is left to the
     * caller.
     */
    suspend fun getNotifications(page: Int): NotificationsPage =
        api.getNotifications(page).let { dto -> NotificationsPage(dto.results.map { it.mapToDomain() }, dto.next != null) }

    suspend fun markAllRead() {
        // The response body is ignored, and only a thrown error reaches the caller.
        api.markAllRead()
    }
}
