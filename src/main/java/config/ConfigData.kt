package config

data class FirebaseConfig(
    val enabled: Boolean = false,
    val cloudMessagingEnabled: Boolean = false,
    val senderId: String = "",
)

data class OptimizelyConfigData(val enabled: Boolean = false, val optimizelySdkKey: String = "")

data class BranchConfigData(val enabled: Boolean = false, val key: String = "")

data class BrazeConfigData(val enabled: Boolean = false, val pushNotificationsEnabled: Boolean = false)

data class SubscriptionBannerConfig(val enabled: Boolean = false, val url: String = "", val maxSessions: Int = 0)

data class FacebookConfig(val enabled: Boolean = false, val applicationId: String = "", val clientToken: String = "")

data class GoogleConfig(val enabled: Boolean = false, val webClientId: String = "")

data class MicrosoftConfig(val enabled: Boolean = false, val appId: String = "", val signature: String = "")

data class RecaptchaConfig(val enabled: Boolean = false)

/** The course discovery's kind: "WEBVIEW" for the web one, anything else the native one. */
data class DiscoveryConfig(val type: String? = null)

/** Whether the app's media features are on (MEDIA_SETTINGS; absent = off). */
data class MediaSettings(@JvmField val enabled: Boolean = false)
