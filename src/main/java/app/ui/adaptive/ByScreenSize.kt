package app.ui.adaptive

import app.ui.WindowSize

/** [wide] on a wide screen, [compact] on a narrow one. */
fun <T> byScreenSize(size: WindowSize, wide: T, compact: T): T = if (size.isCompact) compact else wide
