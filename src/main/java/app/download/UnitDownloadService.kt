package app.download

import app.download.event.ComponentDownloadEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * The unit screens' download requests ([requests]); the download work itself takes them from
 * here. [downloadFlow] is what the unit screens hear back.
 */
class UnitDownloadService {
    val requests = MutableSharedFlow<ComponentDownloadEvent>(extraBufferCapacity = 16)
    val downloadFlow: SharedFlow<ComponentDownloadEvent> = requests
}
