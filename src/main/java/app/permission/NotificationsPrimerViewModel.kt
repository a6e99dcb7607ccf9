/*
 * Holds the primer's UI state and sends its analytics events. Building the view model logs a
 * viewed event carrying the remote-config frequency. Each logging method builds a parameter map
 * and merges it over standard NAME and CATEGORY entries before passing it to the tracker, through
 * either logEvent or logEventImmediately. uiState starts at ParsedUrl.Primer, and other classes,
 * such as the coroutine helper, write to it directly.
 */
package app.permission

import androidx.lifecycle.ViewModel
import app.analytics.Tracker
import app.util2.CrashLogger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class NotificationsPrimerViewModel(
    val repository: Repository,
    val remoteConfig: RemoteConfig,
    val analytics: Tracker
) : ViewModel() {

    val logger = CrashLogger("NotificationsPrimerViewModel")

    /**
     * mutableUiState returns this same flow and uiStateFlow is a read-only view of it, so all
     * three see every write.
     */
    val uiState = MutableStateFlow(ParsedUrl.Primer)
    val mutableUiState get() = uiState
    val uiStateFlow = uiState.asStateFlow()


    init {
        // The frequency is read once, at construction. If remoteConfig.get() throws, the exception
        // leaves the constructor and no viewed event is logged.
        val frequency = remoteConfig.get().frequency
        logEventImmediately(NotificationsPrimerEvent.DISCUSSION_PRIMER_VIEWED, mapOf(NotificationsPrimerParam.PRIMER_DIALOG_FREQUENCY.key to frequency))
    }

    fun logEvent(event: NotificationsPrimerEvent, eventParam: Map<String, Any>) = with(analytics){
        val eventName = event.eventName
        val standardParams =
            mutableMapOf<String, Any>(
                Pair(NotificationsPrimerParam.NAME.key, event.biValue),
                Pair(NotificationsPrimerParam.CATEGORY.key, NotificationsPrimerParam.NOTIFICATIONS.key)
            )
        // putAll runs after the standard pairs, so a caller key equal to the NAME or CATEGORY key
        // replaces the standard value. For example, passing NAME -> x logs x in place of
        // event.biValue.
        standardParams.putAll(eventParam)
        logEvent(eventName, standardParams)
    }

    /**
     * Builds ACTION and SOURCE entries, with the source always fixed to DISCUSSION_PRIMER, and
     * passes them on with the given event.
     */
    fun logAction(event: NotificationsPrimerEvent, action: NotificationsPrimerParam) = with(analytics) {
        val params = mutableMapOf<String, Any>(
            Pair(
                NotificationsPrimerParam.ACTION.key, action.key),
            Pair(
                NotificationsPrimerParam.SOURCE.key, NotificationsPrimerParam.DISCUSSION_PRIMER.key)
        )
        logEvent(event, params)
    }
    /**
     * Carries the same fixed DISCUSSION_PRIMER source as logAction but has no action entry, and
     * goes out through the immediate path.
     */
    fun logSourcedEvent(event: NotificationsPrimerEvent) = with(analytics) {
        val params = mutableMapOf<String, Any>(
            Pair(
                NotificationsPrimerParam.SOURCE.key, NotificationsPrimerParam.DISCUSSION_PRIMER.key
            )
        )
        logEventImmediately(
            event,
            params
        )
    }

    /**
     * Always logs DISCUSSION_PRIMER_ACTION with only an ACTION entry. Unlike logAction, it adds no
     * SOURCE entry.
     */
    fun logPrimerAction(action: NotificationsPrimerParam) {
        logEvent(
            NotificationsPrimerEvent.DISCUSSION_PRIMER_ACTION,
            mutableMapOf(
                Pair(
                    NotificationsPrimerParam.ACTION.key, action.key
                )
            )
        )
    }

    /**
     * Builds and merges the map exactly as logEvent does. The only difference is the tracker
     * method it finally calls.
     */
    fun logEventImmediately(event: NotificationsPrimerEvent, eventParam: Map<String, Any>) = with(analytics) {
        val eventName = event.eventName
        val standardParams =
            mutableMapOf<String, Any>(
                Pair(NotificationsPrimerParam.NAME.key, event.biValue),
                Pair(NotificationsPrimerParam.CATEGORY.key, NotificationsPrimerParam.NOTIFICATIONS.key)
            )
        standardParams.putAll(eventParam)
        logEventImmediately(eventName, standardParams)
    }
}
