package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration

/** The device's screen, as a composable sees it. */
class DeviceInfo(private val smallestScreenWidthDp: Int) {
    fun isTablet() = smallestScreenWidthDp >= 600
}

@Composable
fun rememberDeviceInfo() = DeviceInfo(LocalConfiguration.current.smallestScreenWidthDp)
