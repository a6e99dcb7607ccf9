package app.media2

import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.ui5.Descriptor
import app.ui5.SnackbarData

/** Shows the screen's message, once one comes, in the snackbar of [colors]. */
@Composable
fun ActionButton(uiState: Descriptor?, colors: ScaffoldState) {
    LaunchedEffect(uiState) {
        if (uiState is SnackbarData) colors.snackbarHostState.showSnackbar(uiState.message)
    }
}
