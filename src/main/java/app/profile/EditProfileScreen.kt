/*
 * Draws the edit-profile form from ProfileViewModel's flows and edits the view model's fields map
 * in place. Save hands a copy of that map to onSave, and the photo button only calls onPickPhoto.
 * The country, language and year rows share one bottom sheet, whose title and list come from the
 * states that FieldChangeHandler is handed. A tap on an option writes it into fields under
 * fieldKey. The leave dialog follows the leaveDialogShown flag.
 */
package app.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.account2.AccountPrivacy
import app.media2.MessageHost
import app.model.OptionItem
import app.theme.AppTheme
import app.theme.appColors
import app.theme.appTypography
import app.util2.LocaleUtil
import java.util.Locale
import kotlinx.coroutines.launch
import org.galralix.app.R

/**
 * The edit-profile screen: back (asking before it leaves changes), Save once something changed, the
 * picture, the country, language and year-of-birth pickers, the bio and the privacy switch.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun EditProfileScreen(viewModel: ProfileViewModel, onBack: () -> Unit, onPickPhoto: () -> Unit, onSave: (Map<String, Any?>) -> Unit) {
    // Collecting the four flows makes any change in them recompose the screen. fields is a
    // snapshot state map, so writing to it recomposes the screen too.
    val state by viewModel.uiState.collectAsState()
    val pendingFile by viewModel.pendingFile.collectAsState()
    val message by viewModel.messages.collectAsState()
    val leaveDialogShown by viewModel.leaveDialogShown.collectAsState()
    val fields = viewModel.fields
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    // These three states survive recomposition and are shared between the opener and the sheet.
    // fieldKey names the field that a tap in the sheet writes.
    val fieldKey = remember { mutableStateOf("") }
    val options = remember { mutableStateOf(emptyList<OptionItem>()) }
    val sheetTitle = remember { mutableStateOf("") }
    val keyboard = LocalSoftwareKeyboardController.current
    // Remembered with no keys, so the handler keeps the keyboard, scope and states of the first
    // composition.
    val openOptions = remember { FieldChangeHandler(fieldKey, keyboard, scope, options, sheetTitle, listState, sheetState, fields) }
    val context = LocalContext.current
    val hostState = remember { SnackbarHostState() }
    // Given the same host state that the scaffold's SnackbarHost shows.
    MessageHost(message, hostState)
    AppTheme {
        ModalBottomSheetLayout(
            sheetState = sheetState,
            sheetContent = {
                Text(sheetTitle.value, modifier = Modifier.padding(16.dp), style = MaterialTheme.appTypography.title)
                LazyColumn(state = listState, modifier = Modifier.testTag("list_options")) {
                    items(options.value) { option ->
                        Text(
                            option.name,
                            modifier = Modifier.fillMaxWidth().clickable {
                                // The language field holds a list, so a choice replaces it with a
                                // one-item list and drops any other languages. Every other key
                                // takes the option's value as it is.
                                fields[fieldKey.value] = if (fieldKey.value == "language_proficiencies") listOf(option.value) else option.value
                                // hide() suspends while the sheet animates, so it runs in the
                                // remembered scope rather than in the click handler.
                                scope.launch { sheetState.hide() }
                            }.padding(16.dp),
                        )
                    }
                }
            },
        ) {
            Scaffold(snackbarHost = { SnackbarHost(hostState) }) { padding ->
                Column(Modifier.padding(padding).fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = 24.dp)) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        IconButton(onClick = onBack, modifier = Modifier.testTag("ib_back")) {
                            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.back))
                        }
                        Text(
                            stringResource(R.string.edit_profile),
                            modifier = Modifier.weight(1f).testTag("txt_edit_profile_title"),
                            style = MaterialTheme.appTypography.title,
                        )
                        // While a save is on its way the spinner takes Save's place. After that,
                        // Save appears only when a picture is picked or the fields differ from the
                        // saved profile.
                        if (state.loading) {
                            CircularProgressIndicator(Modifier.size(24.dp))
                        } else if (pendingFile != null || viewModel.hasChanges()) {
                            // toMap copies the state map, so onSave gets the values as they were
                            // at the tap, whatever edits follow.
                            TextButton(onClick = { onSave(fields.toMap()) }, modifier = Modifier.testTag("btn_save")) {
                                Text(stringResource(R.string.save))
                            }
                        }
                    }
                    Row(Modifier.padding(vertical = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                        // A filled circle stands in the picture's place; a picked file shows only
                        // in the button's text.
                        Box(Modifier.size(64.dp).background(MaterialTheme.colorScheme.primary, CircleShape))
                        TextButton(onClick = onPickPhoto, modifier = Modifier.testTag("btn_change_photo")) {
                            Text(stringResource(if (pendingFile == null) R.string.change_photo else R.string.photo_picked))
                        }
                    }
                    // The country is stored as a region code and shown by its display name in the
                    // default locale; for example, "DE" reads "Germany" on an English device. A
                    // null country shows the dash.
                    FieldRow(stringResource(R.string.country), (fields["country"] as String?)?.let { Locale("", it).displayCountry }) {
                        // FieldReporter is built from openOptions, the context and 0, and is
                        // invoked at once on each click.
                        FieldReporter(openOptions, context, 0)()
                    }
                    // Each stored code goes through LocaleUtil.getDisplayName, and the names are
                    // joined with ", ". A null list shows the dash.
                    FieldRow(
                        stringResource(R.string.spoken_language),
                        (fields["language_proficiencies"] as List<*>?)?.joinToString { LocaleUtil.getDisplayName(it.toString()) },
                    ) { FieldReporter(openOptions, context, 1)() }
                    val yearTitle = stringResource(R.string.year_of_birth)
                    // The year is kept as a string, as fieldsOf stores it, and is opened through
                    // openOptions with its key and title directly.
                    FieldRow(yearTitle, fields["year_of_birth"] as String?) { openOptions("year_of_birth", yearTitle) }
                    // Every keystroke writes into fields, so typing counts toward hasChanges at
                    // once. A null bio shows as empty text.
                    OutlinedTextField(
                        value = fields["bio"] as String? ?: "",
                        onValueChange = { fields["bio"] = it },
                        label = { Text(stringResource(R.string.bio)) },
                        modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp).testTag("tf_bio"),
                    )
                    // Privacy is stored as the enum name lowercased with Locale.ROOT, so PRIVATE
                    // compares as "private" whatever the device's locale.
                    val private = fields["account_privacy"] == AccountPrivacy.PRIVATE.name.lowercase(Locale.ROOT)
                    Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                        Text(stringResource(R.string.limited_profile), modifier = Modifier.weight(1f))
                        // Either way the field takes the other privacy.
                        Switch(
                            checked = private,
                            onCheckedChange = {
                                fields["account_privacy"] = (if (private) AccountPrivacy.ALL_USERS else AccountPrivacy.PRIVATE).name.lowercase(Locale.ROOT)
                            },
                            modifier = Modifier.testTag("sw_account_privacy"),
                        )
                    }
                }
            }
        }
        // ResultHandler sets the flag on back when there are changes. Dismissing the dialog, or
        // its dismiss button, only clears the flag.
        if (leaveDialogShown) {
            // Confirming calls discardChanges before onBack. That clears the flag, the picked file
            // and the edits, so nothing is pending when the screen leaves.
            AlertDialog(
                onDismissRequest = { viewModel.leaveDialogShown.value = false },
                title = { Text(stringResource(R.string.leave_profile_title), modifier = Modifier.testTag("txt_leave_profile_title")) },
                text = { Text(stringResource(R.string.leave_profile_description)) },
                confirmButton = {
                    TextButton(onClick = { viewModel.discardChanges(); onBack() }) {
                        Text(stringResource(R.string.leave_profile_confirm))
                    }
                },
                dismissButton = { TextButton(onClick = { viewModel.leaveDialogShown.value = false }) { Text(stringResource(R.string.leave_profile_dismiss)) } },
            )
        }
    }
}

/** A field's name and its value, or a dash; a click opens its choices. */
@Composable
private fun FieldRow(label: String, value: String?, onClick: () -> Unit) {
    // The whole column is the click target, label and value alike.
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 12.dp)) {
        Text(label, style = MaterialTheme.appTypography.caption, color = MaterialTheme.appColors.textSecondary)
        // A null value shows an en dash.
        Text(value ?: "–", style = MaterialTheme.appTypography.body)
    }
}
