package app.design

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** The shapes of the app's surfaces. */
class AppShapes(val sheet: Shape) {
    val menu = MenuShape(RoundedCornerShape(8.dp))
}

/** A drop-down menu's shape. */
class MenuShape(val shape: androidx.compose.foundation.shape.CornerBasedShape)

private val DefaultShapes = AppShapes(sheet = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))

val MaterialTheme.appShapes: AppShapes
    get() = DefaultShapes

val androidx.compose.material.MaterialTheme.appShapes: AppShapes
    get() = DefaultShapes

/** The gap above a sheet that is laid over a picture. */
@Composable
fun SheetSpacer() = Spacer(Modifier.height(24.dp))
