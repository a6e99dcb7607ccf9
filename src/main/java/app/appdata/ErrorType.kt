package app.appdata

/** Why a page could not be shown: no connection, or any other failure. */
enum class ErrorType {
    CONNECTION_ERROR,
    UNKNOWN_ERROR,
}
