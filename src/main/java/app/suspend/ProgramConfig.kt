package app.suspend

/** How programs open (config PROGRAM): "WEBVIEW" shows them in the learn tab's choice. */
data class ProgramConfig(val mode: String?)
