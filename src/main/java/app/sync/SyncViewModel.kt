package app.sync

/**
 * The texts and the two actions of a calendar-sync dialog: [title] labels the decline button and
 * [message] the accept button.
 */
class SyncViewModel(
    @JvmField val headline: String,
    @JvmField val body: String,
    @JvmField val title: String,
    @JvmField val message: String,
    @JvmField val onAccept: () -> Any?,
    @JvmField val onDecline: () -> Any?,
)
