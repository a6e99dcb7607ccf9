package app.events

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** The settings screen's event bus: what is sent on [mutableEvents] its view model reads from [events]. */
class SettingsActions {
    val mutableEvents = MutableSharedFlow<SettingsEvent>()
    val events: SharedFlow<SettingsEvent> = mutableEvents
}
