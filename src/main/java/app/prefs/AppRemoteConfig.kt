package app.prefs

/** The settings the platform sends the app. */
data class AppRemoteConfig(
    val verification: VerificationConfig = VerificationConfig(),
    @JvmField val supportSettings: app.remoteconfig.SupportSettings = app.remoteconfig.SupportSettings(),
    @JvmField val tosUrl: String = "",
    val agreementUrls: AgreementUrls = AgreementUrls(),
)

/** The legal pages that settings open. */
data class AgreementUrls(val privacyUrl: String = "", val cookieUrl: String = "", val dataSellUrl: String = "", val termsUrl: String = "")

/** Whether unfulfilled in-app purchases are verified, and the app versions where they are not. */
data class VerificationConfig(val enabled: Boolean = false, val blockedVersions: List<String> = emptyList())
