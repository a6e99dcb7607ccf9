package app.prefs

/** The settings the platform sends the app. */
data class AppRemoteConfig(val verification: VerificationConfig = VerificationConfig())

/** Whether unfulfilled in-app purchases are verified, and the app versions where they are not. */
data class VerificationConfig(val enabled: Boolean = false, val blockedVersions: List<String> = emptyList())
