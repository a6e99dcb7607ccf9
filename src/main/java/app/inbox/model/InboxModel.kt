package app.inbox.model

/** The inbox's composables name the message and its group so; they are the view model's. */
typealias MessageItem = app.inboxmodel.NotificationItem
typealias InboxSection = app.inboxmodel.ItemGroup

/** Who sent a message; the inbox quotes [name] in the message's body. */
class MessageSender(
    val id: String,
    val username: String,
    val firstName: String,
    val lastName: String,
    val email: String,
    val profileImage: String,
    val name: String,
    val country: String,
    val bio: String,
    val language: String,
    val timeZone: String,
    val role: String,
)
