package app.learn

data class LearnUIState(
    val learnType: LearnType,
    val showNotificationIcon: Boolean,
    val hasUnreadNotifications: Boolean
)
