package app.ui.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The width of the screen the composition is shown on. */
@Composable
fun windowWidth(): Dp = LocalConfiguration.current.screenWidthDp.dp
