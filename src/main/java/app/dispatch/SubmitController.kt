package app.dispatch

import app.update.UpdateStatus

/** The in-app update's prompt, shown once per process. */
object SubmitController {
    @JvmField var prompted = false

    /** The update's [status]; with [showBanner], a banner whose button runs [banner], else [onAvailable] / [onDownloaded] prompt. */
    class SubmitState(
        val status: UpdateStatus?,
        val showBanner: Boolean,
        val banner: () -> Unit,
        val onAvailable: () -> Unit,
        val onDownloaded: () -> Unit,
    )
}
