/*
 * Material 3 parts for search screens: a themed back arrow, a search text field with a clear
 * button, and a modifier that paints the screen background from the app's colours. The field is
 * controlled. The caller owns the TextFieldValue and gets each edit, each search-key press and
 * each clear tap back through its callbacks.
 */
package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import app.theme.appColors
import org.galralix.app.R

/** A screen's back arrow. */
@Composable
fun BackButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    IconButton(onClick = onClick, modifier = modifier.testTag("ib_back")) {
        // Tinted from appColors.textPrimary rather than the default content colour, so the arrow
        // matches the screen's text.
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.back), tint = MaterialTheme.appColors.textPrimary)
    }
}

/** A one-line search field: the search key runs [onImeAction]; the clear button, shown while it holds text, runs [onClear]. */
@Composable
fun SearchTextField(
    modifier: Modifier = Modifier,
    value: TextFieldValue,
    singleLine: Boolean,
    placeholder: String,
    onImeAction: () -> Unit,
    onValueChange: (TextFieldValue) -> Unit,
    onClear: () -> Unit,
) {
    // TextFieldValue carries the cursor and selection along with the text, so the caller can keep
    // or move the cursor, not only the string.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.testTag("tf_search"),
        singleLine = singleLine,
        placeholder = { Text(placeholder) },
        leadingIcon = { Icon(Icons.Filled.Search, contentDescription = null) },
        trailingIcon = {
            if (value.text.isNotEmpty()) {
                // The clear button appears only while value.text is non-empty. It calls onClear
                // but does not empty the field itself, so the caller must reset value.
                IconButton(onClick = onClear, modifier = Modifier.testTag("ib_clear")) {
                    // The icon uses the close string as its accessibility label.
                    Icon(Icons.Filled.Clear, contentDescription = stringResource(R.string.close))
                }
            }
        },
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(onSearch = { onImeAction() }),
    )
}

/** A whole screen's background. */
@Composable
fun Modifier.screenContainer() = background(MaterialTheme.appColors.background.primary)
