package app.ui.window

import android.app.Activity
import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalView

/** Whether the composition is drawn in its activity's own window, not in a child window such as a dialog. */
@Composable
fun isParentWindow(): Boolean {
    val view = LocalView.current
    var context = view.context
    while (context is ContextWrapper && context !is Activity) context = context.baseContext
    return view.rootView === (context as? Activity)?.window?.decorView
}
