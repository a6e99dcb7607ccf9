package app.download.event

/** A request to download the component [componentId]. */
data class ComponentDownloadEvent(val componentId: String)
