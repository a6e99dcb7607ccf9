package app.subscription

/** The profile screen's Edit profile button. */
internal object ProfileEditClicked : SubscriptionBannerAction

/** The profile screen pulled to refresh. */
internal object ProfileRefresh : SubscriptionBannerAction

/** The subscription banner's close button. */
internal object BannerDismissed : SubscriptionBannerAction
