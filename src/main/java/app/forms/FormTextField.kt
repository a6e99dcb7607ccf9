/*
 * Draws a labelled, single-line form field with an error line below it. The field keeps its own
 * text across recompositions and configuration changes, reports each edit outward, and never reads
 * a value back from the caller.
 */
package app.forms

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import app.theme.appColors
import app.theme.appTypography

/**
 * A form's text field that keeps its own text: [label] above it, [hint] inside while it is empty, and
 * [errorText] below while [isError] holds. Each change goes to [onValueChange]; the keyboard's Done to [onImeAction].
 */
@Composable
fun FormTextField(
    modifier: Modifier = Modifier,
    label: String,
    hint: String,
    isError: Boolean,
    errorText: String,
    onValueChange: (String) -> Unit,
    keyboardType: KeyboardType,
    onImeAction: () -> Unit,
) {
    // The text always starts empty, and no parameter can set it.
    var text by rememberSaveable { mutableStateOf("") }
    Column(modifier = modifier) {
        Text(label, style = MaterialTheme.appTypography.caption, color = MaterialTheme.appColors.textPrimary)
        // The local text is updated before onValueChange is called, so the field shows the edit
        // even when the caller ignores it.
        OutlinedTextField(
            value = text,
            onValueChange = {
                text = it
                onValueChange(it)
            },
            modifier = Modifier.fillMaxWidth(),
            placeholder = { Text(hint) },
            isError = isError,
            keyboardOptions = KeyboardOptions(keyboardType = keyboardType, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { onImeAction() }),
            singleLine = true,
        )
        // The error line takes space only while isError is true; the same flag also switches the
        // field's own error styling.
        if (isError) {
            Text(errorText, style = MaterialTheme.appTypography.caption, color = MaterialTheme.colorScheme.error)
        }
    }
}
