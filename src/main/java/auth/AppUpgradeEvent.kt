package auth

/** The server's word on this app version: a newer one is out, and whether this one is still supported. */
data class AppUpgradeEvent(val latestVersion: String, val upgradeRequired: Boolean)
