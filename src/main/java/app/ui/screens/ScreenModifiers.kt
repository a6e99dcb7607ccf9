package app.ui.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.ui.Modifier
import app.ui.WindowSize

/** The [fraction] of the width on a compact window; [wide] on a wider one. */
fun Modifier.adaptiveWidth(fraction: Float, size: WindowSize, wide: Modifier): Modifier =
    if (size.isCompact) fillMaxWidth(fraction) else then(wide)

fun Modifier.withTopInset() = statusBarsPadding()

fun Modifier.withBottomInset() = navigationBarsPadding()
