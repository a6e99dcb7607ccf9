package app.subscription

import app.appdata.AppData
import app.prefs.PreferenceStore
import config.ConfigStore
import config.SubscriptionBannerConfig

/** The screens that show the subscription banner; [key] names each in the stored settings. */
enum class BannerPlacement(val key: String) { PROFILE("profile"), DISCOVERY("discovery") }

/** How many sessions of a screen have shown the banner, and after how many it stops. */
data class BannerSessions(val sessionCount: Int, val maxSessions: Int)

/**
 * Says where the subscription banner shows: where the config switches it on, for the first
 * sessions of a screen, until it is dismissed for this app version. A session is the first time the
 * screen resumes while the app runs.
 */
class SubscriptionManager(val preferences: PreferenceStore, private val appData: AppData, config: ConfigStore) {

    private val banner = config.getConfigData(SubscriptionBannerConfig::class.java, "SUBSCRIPTION_BANNER")
    private val resumed = mutableSetOf<BannerPlacement>()

    val bannerUrl: String get() = banner.url

    fun isBannerVisible(placement: BannerPlacement) =
        banner.enabled && !preferences.getBoolean(dismissedKey(placement)) &&
            bannerSessions(placement).let { it.sessionCount < it.maxSessions }

    fun bannerSessions(placement: BannerPlacement) =
        BannerSessions(preferences.getString(sessionsKey(placement), "0")!!.toInt(), banner.maxSessions)

    fun onScreenResumed(placement: BannerPlacement) {
        if (resumed.add(placement)) {
            preferences.putString(sessionsKey(placement), (bannerSessions(placement).sessionCount + 1).toString())
        }
    }

    /** The banner stays hidden on this screen for this app version. */
    fun dismiss(placement: BannerPlacement) = preferences.putBoolean(dismissedKey(placement), true)

    private fun dismissedKey(placement: BannerPlacement) =
        "subscription_banner_dismissed_v2_" + placement.key + "_" + appData.versionName

    private fun sessionsKey(placement: BannerPlacement) = "subscription_banner_sessions_" + placement.key
}
