/*
 * Holds the discovery screens' composables. The search row keeps the typed query in saveable state
 * and hands it to onSearch from either the keyboard's search action or the search icon.
 */
package org.galralix.discovery.presentation.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp

/** The discovery screens' composables. */
object DiscoveryViews {

    /** The search box: the keyboard's search action or the search icon passes the query to [onSearch]. */
    @Composable
    fun SearchToolbar(onSearch: (String) -> Unit) {
        // rememberSaveable keeps the typed text across recompositions and through saved instance
        // state, such as after a configuration change.
        var query by rememberSaveable { mutableStateOf("") }
        // The field's weight of 1 lets it take all the width the icon button leaves.
        Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            // Each edit replaces the query. singleLine stops Enter from adding a line, and
            // ImeAction.Search makes the keyboard key call onSearch with the current text.
            OutlinedTextField(
                query, { query = it }, Modifier.weight(1f).testTag("tf_discovery_search"), singleLine = true,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(onSearch = { onSearch(query) }),
            )
            // This uses the same callback as the keyboard action, so both pass the query as typed,
            // with no trimming.
            IconButton(onClick = { onSearch(query) }, modifier = Modifier.testTag("btn_discovery_search")) {
                Icon(Icons.Filled.Search, contentDescription = null)
            }
        }
    }
}
