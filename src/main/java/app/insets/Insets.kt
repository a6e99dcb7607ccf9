package app.insets

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Keeps a top bar clear of the status bar. */
@Composable
fun Modifier.topBarInsets() = windowInsetsPadding(WindowInsets.statusBars)
