package app.course.effects

import app.events.SettingsEvent
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Asks the settings screen's bus to load the settings (StartupCoroutine's last job). */
object LoadSettings : SettingsEvent

/** Sends the settings screen's changed [items] (an ItemsEvent) on as its view model's command. */
class ItemsUpdateCoroutine(
    private val viewModel: SettingsViewModel,
    private val items: List<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.commandFlow.emit(items)
    }
}
