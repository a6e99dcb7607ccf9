/*
 * Builds the content lambda for a modal bottom sheet around SearchSheet. Field text, query and
 * results are read from caller-held states on each composition. Picking a key stores it in
 * selectedKey, reports it with its label from options and then hides the sheet in the given scope.
 * Edits to the search field are written back to searchField.
 */
package app.account

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.text.input.TextFieldValue
import app.ui.components.SearchSheet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Sheet content of a modal bottom sheet that lets the user search and pick an entry. */
@OptIn(ExperimentalMaterialApi::class)
fun selectionSheetContent(
    onSelect: (String, String?) -> Unit,
    selectedKey: MutableState<String>,
    options: Map<String, String>,
    scope: CoroutineScope,
    sheetState: ModalBottomSheetState,
    listState: LazyListState,
    searchField: MutableState<TextFieldValue>,
    query: MutableState<String>,
    results: MutableState<List<String>>
): @Composable ColumnScope.() -> Unit = {
    val queryValue = query.value
    val fieldValue = searchField.value
    val resultsValue = results.value
    SearchSheet(
        fieldValue,
        queryValue,
        resultsValue,
        remember(onSelect, selectedKey, options, scope, sheetState) {
            { key: String ->
                selectedKey.value = key
                // options[key] is null for a key that is not in the map, which is why the second
                // parameter is nullable.
                onSelect(key, options[key])
                // hide is a suspending animation, so it is launched in scope; the selection is
                // already recorded before the sheet finishes closing.
                scope.launch { sheetState.hide() }
            }
        },
        listState,
        remember(searchField) { { value: TextFieldValue -> searchField.value = value } }
    )
}
