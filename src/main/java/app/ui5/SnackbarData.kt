package app.ui5

import androidx.compose.material3.SnackbarDuration

/**
 * @param message the text for the message to be displayed on the snackbar
 */
class SnackbarData(val message: String) : Descriptor() {
    /**
     * The duration is fixed at Long for every snackbar, and only the message varies.
     */
    val duration: SnackbarDuration = SnackbarDuration.Long
}
