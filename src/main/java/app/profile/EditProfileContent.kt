/*
 * Renders the edit-profile screen as one composable whose visibility and callbacks are driven by
 * the caller's flags and MutableState holders. ScreenShadow is drawn first. Next comes an alert
 * dialog that is controlled by showLanguageSheet, and then, when snackbarKey is true, a compact or
 * expanded section picked from orientation and window size. A column follows with a header holding
 * the title, the back button and a save button, and below it a container that holds
 * EditProfileFields. The header's modifier is read from headerModifier, and showLanguageSheet is
 * cleared here whenever the dialog closes or cannot show.
 */
package app.profile

import E0.d_2
import I.c_2
import K.w_2
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.A0_2
import app.model.OptionItem
import app.shapes.appShapes
import app.state.ShadowStates
import app.theme.appColors
import app.theme.appTypography
import app.ui.common.BackButton
import app.ui.common.IconTextButton
import app.ui.common.ScreenShadow
import app.ui.common.WindowSizeInfo
import app.ui.common.keyboardInsets
import app.ui.common.screenInsets
import app.suspend.A1_2
import app.suspend.Y0_2
import kotlinx.coroutines.CoroutineScope

/**
 * Parameters from selectedCountry to pendingChanges are not read here; they go straight to
 * EditProfileFields together with navigator, fieldValues, onSave, presenter and showLanguageSheet.
 */
@Composable
public fun EditProfileContent(
    shadowStates: ShadowStates,
    scaffoldState: A1_2,
    navigator: ProfileNavigator,
    presenter: Any?,
    showLanguageSheet: MutableState<Boolean>,
    onConfirmDialog: () -> Unit,
    onDismissDialog: () -> Unit,
    snackbarKey: Boolean,
    windowSize: WindowSizeInfo,
    onBack: () -> Unit,
    onSelectField: (Boolean) -> Unit,
    contentPadding: PaddingValues,
    headerModifier: MutableState<Modifier>,
    hasChanges: Boolean,
    onSave: (Map<String, Any?>) -> Unit,
    fieldValues: Map<String, Any?>,
    selectedCountry: MutableState<String>,
    selectedLanguageId: MutableState<String>,
    isTablet: Boolean,
    onSheetExpand: (String) -> Unit,
    scrollOffset: MutableState<String>,
    lazyListState: MutableState<List<OptionItem>>,
    scrollTarget: MutableState<String>,
    gridState: SoftwareKeyboardController?,
    coroutineScope: CoroutineScope,
    listState: w_2,
    sheetState: Y0_2,
    pendingChanges: MutableState<Any?>
) {
    ScreenShadow(shadowStates, scaffoldState)

    // Both conditions must hold. Each of the dialog's three callbacks sets the flag to false, so
    // any choice removes the dialog on the next recomposition.
    if (showLanguageSheet.value && navigator.state.isActive()) {
        // The first callback runs onConfirmDialog and the second runs onDismissDialog, and each
        // then clears the flag; the third only clears it. remember keeps each lambda's reference
        // stable until one of its keyed values changes.
        ProfileAlertDialog(
            // 2131230993 is a drawable resource id
            presenter != 2131230993,
            remember(showLanguageSheet, onConfirmDialog) {
                { onConfirmDialog(); showLanguageSheet.value = false }
            },
            remember(onDismissDialog, showLanguageSheet) {
                { onDismissDialog(); showLanguageSheet.value = false }
            },
            remember(showLanguageSheet) { { showLanguageSheet.value = false } }
        )
    } else {
        // Resetting here means a flag set while navigator.state.isActive() is false does not make
        // the dialog appear later, when the state becomes active.
        showLanguageSheet.value = false
    }

    if (snackbarKey) {
        val configuration = LocalConfiguration.current
        // CompactSection is used when orientation equals 1 or the window is compact, and
        // ExpandedSection otherwise. Both get the same pair of callbacks, and the second always
        // calls onSelectField(false) whatever hasChanges is.
        if (configuration.orientation == 1 || windowSize.isCompact()) {
            CompactSection(
                remember(onBack) { { onBack() } },
                remember(onSelectField) { { onSelectField(false) } }
            )
        } else {
            ExpandedSection(
                remember(onBack) { { onBack() } },
                remember(onSelectField) { { onSelectField(false) } }
            )
        }
    }

    // fillMaxWidth, the caller's padding, screen insets and keyboard insets are applied in that
    // order to the whole column.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(contentPadding)
            .screenInsets()
            .keyboardInsets(),
        verticalArrangement = c_2.d,
        horizontalAlignment = d_2.o
    ) {
        // The full-width, centred title and the full-width row are both children of this Box, so
        // the row's buttons sit over the title.
        Box(modifier = headerModifier.value, contentAlignment = d_2.e) {
            Text(
                text = stringResource(R.string.edit_profile),
                modifier = Modifier.testTag("txt_edit_profile_title").fillMaxWidth(),
                color = MaterialTheme.appColors.textColor,
                textAlign = TextAlign.Center,
                style = MaterialTheme.appTypography.title
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = c_2.g,
                verticalAlignment = d_2.k
            ) {
                // Unlike the sections above, which pass false, this button passes the current
                // hasChanges. Keying remember on hasChanges rebuilds the lambda when it flips.
                BackButton(
                    modifier = Modifier.padding(end = 16.dp),
                    onClick = remember(onSelectField, hasChanges) { { onSelectField(hasChanges) } }
                )
                // The save action is only offered when something was edited
                if (hasChanges) {
                    // The click sends onSave the fieldValues map held when the lambda was last
                    // remembered. A new map or a new onSave yields a new lambda.
                    IconTextButton(
                        stringResource(2131952570),
                        h0.g_2.a(),
                        MaterialTheme.appColors.accent.foreground,
                        Modifier.height(48.dp).padding(end = 24.dp),
                        MaterialTheme.appTypography.button,
                        remember(onSave, fieldValues) { { onSave(fieldValues) } }
                    )
                }
            }
        }
        val surfaceColor = MaterialTheme.appColors.accent.background
        // EditProfileFields is composed inside the trailing lambda of the call that receives the
        // container shape and the accent background colour.
        A0_2.k(Modifier, MaterialTheme.appShapes.container, surfaceColor) {
            EditProfileFields(
                navigator,
                selectedCountry,
                selectedLanguageId,
                isTablet,
                fieldValues,
                onSheetExpand,
                scrollOffset,
                lazyListState,
                scrollTarget,
                gridState,
                coroutineScope,
                listState,
                sheetState,
                onSave,
                presenter,
                showLanguageSheet,
                pendingChanges
            )
        }
    }
}
