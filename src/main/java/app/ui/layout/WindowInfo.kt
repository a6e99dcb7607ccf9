package app.ui.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import app.ui.WindowSize

/** The size class of the window the composition draws in. */
@Composable
fun rememberWindowInfo(): WindowSize = WindowSize(LocalConfiguration.current.screenWidthDp < 600)
