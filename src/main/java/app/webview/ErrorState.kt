/*
 * Models a web view's error state, carrying the type of error.
 */
package app.webview

import app.appdata.ErrorType

sealed class WebViewState

data class ErrorState(val errorType: ErrorType) : WebViewState() {
    override fun toString(): String = "Error(errorType=$errorType)"
}
