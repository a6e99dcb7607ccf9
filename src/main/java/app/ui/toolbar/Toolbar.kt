package app.ui.toolbar

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The padding of a screen's title row. */
fun Modifier.toolbarPadding() = padding(horizontal = 4.dp, vertical = 8.dp)
