/*
 * Scrolls the option list to the field's current value, then shows the sheet. Both steps suspend,
 * so callers run it in a coroutine.
 */
package app.profile

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import app.model.OptionItem

/** Opens the choices of the field [key] with its current value in view. */
@OptIn(ExperimentalMaterialApi::class)
suspend fun showFieldOptions(
    listState: LazyListState,
    sheetState: ModalBottomSheetState,
    values: MutableState<List<OptionItem>>,
    key: MutableState<String>,
    options: Map<String, Any?>,
) {
    // A list field is matched by its first entry; ["de","en"] looks for "de". Values compare as
    // strings.
    val current = options[key.value].let { if (it is List<*>) it.firstOrNull() else it }?.toString()
    // A miss gives -1, which is raised to 0, so the list opens at its top.
    listState.scrollToItem(values.value.indexOfFirst { it.value == current }.coerceAtLeast(0))
    sheetState.show()
}
