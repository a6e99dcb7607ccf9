package app.discussions

/** The user's notification settings of course discussions. */
object DiscussionSettings {
    /** Whether activity in the discussions that the user follows is pushed to them. */
    data class State(val activityEnabled: Boolean = false)
}
