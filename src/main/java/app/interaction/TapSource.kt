package app.interaction

/** The source of the taps that settings report; settings hold it and read nothing of it yet. */
class TapSource
