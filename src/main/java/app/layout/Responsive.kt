package app.layout

import androidx.compose.ui.Modifier
import app.ui.WindowSize

/** [compact] on a compact window, [wide] otherwise. */
fun responsiveModifier(windowSize: WindowSize, wide: Modifier, compact: Modifier) = if (windowSize.isCompact) compact else wide
