package app.castui

/** What the cast controls show: the device, the two cast switches, and whether the controls are expanded. */
data class CastUiState(
    val deviceName: String? = null,
    val castAvailable: Boolean = false,
    val castConnected: Boolean = false,
    val expanded: Boolean = false,
)
