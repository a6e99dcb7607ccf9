/*
 * Builds Compose rows for a settings screen, each of which keeps its own input state and reports
 * user choices upward through callbacks instead of taking a current value from the caller. The
 * text field and the dialog store their input with rememberSaveable, so typed text survives
 * configuration changes. The accent selector uses plain remember, so its choice falls back to its
 * default after recreation. The accent selector reuses the circular dot as a swatch both in its
 * anchor row and in every menu item.
 */
package app.settings

import android.widget.Toast
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.theme.appColors
import app.theme.appTypography
import app.ui.dialog.DialogContainer as SettingsDialog
import org.galralix.app.R

/**
 * Titled single-line text field; every edit is reported through [onValueChange].
 */
@Composable
fun TextFieldSetting(modifier: Modifier = Modifier, onValueChange: (String) -> Unit) {
    val focusManager = LocalFocusManager.current
    // The saver keeps the text together with the cursor and selection. The field always starts
    // empty, and the caller hears nothing until the first edit.
    var value by rememberSaveable(stateSaver = TextFieldValue.Saver) { mutableStateOf(TextFieldValue()) }

    Column(modifier = modifier) {
        Text(
            text = stringResource(R.string.settings_text_field_title),
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.appColors.textSecondary,
            style = MaterialTheme.appTypography.caption
        )
        Spacer(modifier = Modifier.height(8.dp))
        // Local state is updated before the callback so the field shows the edit. TextFieldValue
        // changes also fire on cursor or selection moves, so the caller can receive the same
        // string several times in a row.
        OutlinedTextField(
            value = value,
            onValueChange = {
                value = it
                onValueChange(it.text)
            },
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp),
            textStyle = MaterialTheme.appTypography.body,
            placeholder = { Text(text = stringResource(R.string.settings_text_field_hint)) },
            keyboardOptions = KeyboardOptions.Default.copy(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next
            ),
            // Any IME action just drops the focus
            keyboardActions = KeyboardActions(onAny = { focusManager.clearFocus() }),
            singleLine = true,
            shape = MaterialTheme.shapes.medium,
            colors = OutlinedTextFieldDefaults.colors(
                unfocusedBorderColor = MaterialTheme.colorScheme.outline
            )
        )
    }
}

/** Small filled circle in the given color. */
@Composable
fun ColorDot(modifier: Modifier = Modifier, color: Color) {
    // The clip comes before the background, so the fill is drawn only inside the circle. Size is
    // applied after the caller's modifier, so padding passed in sits outside the 18.dp dot.
    Box(
        modifier = modifier
            .size(18.dp)
            .clip(CircleShape)
            .background(color)
    )
}

/** Accent color selector with expandable dropdown. */
@Composable
fun AccentSelector(modifier: Modifier = Modifier, onAccentSelect: (AccentOption) -> Unit) {
    val density = LocalDensity.current
    // Neither flag is given by the caller: the selector always opens showing AccentOption.ACCENT,
    // whatever accent is actually in effect.
    var expanded by remember { mutableStateOf(false) }
    var selectedAccent by remember { mutableStateOf(AccentOption.ACCENT) }
    // Width of the anchor row, so the dropdown matches it
    var menuWidth by remember { mutableStateOf(300.dp) }
    // Turns the arrow from 0 to 180 degrees while the menu is open and animates it back on close.
    val rotation by animateFloatAsState(
        targetValue = if (expanded) 180f else 0f,
        label = ""
    )

    Column(modifier = modifier) {
        Text(
            text = stringResource(R.string.settings_accent),
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.appColors.textSecondary,
            style = MaterialTheme.appTypography.caption
        )
        Spacer(modifier = Modifier.height(8.dp))
        // Clipping before border and clickable keeps the ripple inside the rounded shape. The
        // measured pixel width is turned into dp, so for example 900 px at density 3 gives a
        // 300.dp menu. Until the first layout pass, the 300.dp default is used.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .clip(MaterialTheme.shapes.medium)
                .border(1.dp, MaterialTheme.colorScheme.outline, MaterialTheme.shapes.medium)
                .onGloballyPositioned { coordinates ->
                    menuWidth = with(density) { coordinates.size.width.toDp() }
                }
                .clickable { expanded = !expanded },
            verticalAlignment = Alignment.CenterVertically
        ) {
            ColorDot(
                modifier = Modifier.padding(start = 16.dp),
                color = Color(selectedAccent.color)
            )
            Text(
                text = stringResource(selectedAccent.title),
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 8.dp),
                color = MaterialTheme.appColors.textPrimary,
                style = MaterialTheme.appTypography.body
            )
            Icon(
                imageVector = Icons.Default.KeyboardArrowDown,
                contentDescription = null,
                modifier = Modifier
                    .padding(end = 16.dp)
                    .rotate(rotation),
                tint = MaterialTheme.appColors.textPrimary
            )
        }
        // The local theme changes only the menu's surface color and its extraSmall shape, which
        // DropdownMenu uses for its container, so the menu gets the same medium corners as the
        // anchor row without affecting the rest of the screen.
        MaterialTheme(
            colorScheme = MaterialTheme.colorScheme.copy(surface = MaterialTheme.appColors.surfaces.container),
            shapes = MaterialTheme.shapes.copy(extraSmall = MaterialTheme.shapes.medium)
        ) {
            DropdownMenu(
                expanded = expanded,
                onDismissRequest = { expanded = false },
                modifier = Modifier.width(menuWidth)
            ) {
                // The menu lists the items in enum declaration order. Clicking an item updates the
                // shown selection and closes the menu before notifying the caller. The callback
                // fires even when the already selected accent is picked again.
                AccentOption.entries.forEach { accent ->
                    DropdownMenuItem(
                        text = { Text(text = stringResource(accent.title)) },
                        leadingIcon = { ColorDot(color = Color(accent.color)) },
                        onClick = {
                            selectedAccent = accent
                            expanded = false
                            onAccentSelect(accent)
                        }
                    )
                }
            }
        }
    }
}

/** Dialog with two text inputs that are handed to [onConfirm]. */
@Composable
fun DialogHost(modifier: Modifier = Modifier, onDismiss: () -> Unit, onConfirm: (String, String) -> Unit) {
    val context = LocalContext.current
    // Both inputs start empty and survive recreation while the dialog stays in composition.
    var first by rememberSaveable { mutableStateOf("") }
    var second by rememberSaveable { mutableStateOf("") }

    SettingsDialog(modifier = modifier, onDismiss = onDismiss) {
        OutlinedTextField(value = first, onValueChange = { first = it }, singleLine = true)
        OutlinedTextField(value = second, onValueChange = { second = it }, singleLine = true)
        Button(
            onClick = {
                if (first.isBlank() || second.isBlank()) {
                    // isBlank also rejects input made only of whitespace. After the toast the
                    // dialog stays open with the typed text still in place.
                    Toast.makeText(context, R.string.settings_fields_required, Toast.LENGTH_SHORT).show()
                } else {
                    // The values are passed on as typed, without trimming, and onConfirm runs
                    // before the dialog asks to be dismissed.
                    onConfirm(first, second)
                    onDismiss()
                }
            }
        ) {
            // The button uses the platform's own OK label rather than an app string.
            Text(text = stringResource(android.R.string.ok))
        }
    }
}
