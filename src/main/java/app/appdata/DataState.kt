package app.appdata

/** Why data could not be loaded: no connection, or any other failure. */
enum class DataState { CONNECTION_ERROR, UNKNOWN_ERROR }
