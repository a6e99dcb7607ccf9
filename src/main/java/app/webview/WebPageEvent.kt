package app.webview

/** What a screen's web page tells its view model. */
enum class WebPageEvent {
    WEB_PAGE_LOADED,
    WEB_PAGE_ERROR,
    RELOAD_WEB_PAGE,
}
