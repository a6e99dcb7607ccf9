/*
 * Draws the body of an options sheet for an OptionsSheetFragment: a scrollable surface with
 * rounded top corners listing the view model's argValues, one clickable text row each. A tap
 * passes the row's value to OptionsViewModel.selectValue, which emits it on the event bus, and
 * then dismisses the fragment.
 */
package ui.dialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.theme.AppTheme
import app.theme.appColors
import app.theme.appTypography
import app.video.Language
import kotlinx.coroutines.launch

/** The options sheet: one row per value of its list; a row selects its value and closes the sheet. */
@Composable
fun OptionsSheetContent(fragment: OptionsSheetFragment) {
    // argValues is lateinit, so it must be set before this composable runs. Reading it unset
    // throws.
    val viewModel = fragment.viewModel
    AppTheme {
        Surface(shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp), color = MaterialTheme.appColors.surfaces.container) {
            // navigationBarsPadding keeps the last row clear of the system navigation bar, and
            // verticalScroll lets a long list scroll inside the sheet.
            Column(
                Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .navigationBarsPadding()
                    .padding(vertical = 8.dp)
            ) {
                // Rows follow the order of argValues. A Language is labelled by its name, and any
                // other Parcelable by its toString().
                viewModel.argValues.forEach { value ->
                    Text(
                        text = (value as? Language)?.name ?: value.toString(),
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                // The sheet closes at once, without waiting for selectValue to finish.
                                viewModel.viewModelScope.launch { viewModel.selectValue(value) }
                                fragment.dismiss()
                            }
                            .padding(horizontal = 24.dp, vertical = 14.dp),
                        color = MaterialTheme.appColors.surfaces.onContainer,
                        style = MaterialTheme.appTypography.body,
                    )
                }
            }
        }
    }
}
