package app.webview

/** Whether a web page is loading or has finished. */
sealed class PageLoadStatus {
    object Loading : PageLoadStatus()
    object Loaded : PageLoadStatus()
}
