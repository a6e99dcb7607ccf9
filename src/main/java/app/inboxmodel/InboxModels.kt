package app.inboxmodel

import app.inbox.model.MessageSender
import java.util.Date
import java.util.concurrent.TimeUnit
import org.galralix.app.R

/** The inbox's groups of messages by age, each with its title. */
enum class ItemGroup(val titleResId: Int) {
    RECENT(R.string.inbox_recent),
    THIS_WEEK(R.string.inbox_this_week),
    OLDER(R.string.inbox_older);

    companion object {
        /** A message of the last 24 hours is recent, one of the last 7 days this week's, any other older. */
        fun of(date: Date?, now: Long): ItemGroup {
            val age = now - (date?.time ?: 0L)
            return when {
                age < TimeUnit.DAYS.toMillis(1) -> RECENT
                age < TimeUnit.DAYS.toMillis(7) -> THIS_WEEK
                else -> OLDER
            }
        }
    }
}

/** What a message is about: the discussion topic, thread, response and comment. */
class ItemDetails(
    @JvmField val topicId: String?,
    @JvmField val threadId: String?,
    @JvmField val responseId: String?,
    @JvmField val commentId: String?,
)

/** One message of the inbox: its HTML [body], its sender, when it came and when it was read (null while unread). */
class NotificationItem(
    @JvmField val details: ItemDetails,
    @JvmField val domain: String?,
    @JvmField val type: String?,
    @JvmField val id: Long,
    @JvmField val courseId: String?,
    val body: String,
    val sender: MessageSender,
    val lastRead: Date?,
    val date: Date?,
)
