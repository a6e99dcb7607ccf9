package app.course.effects

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParam
import app.analytics.Tracker
import app.iap.IapAction
import app.purchase.model.PurchaseContext
import kotlinx.coroutines.flow.MutableStateFlow
import session.Session

/** What the restore dialog shows while it loads. */
enum class LoadingType { RESTORE_PURCHASES }

/** The restore is running. */
data class RestorePurchaseState(val type: LoadingType)

/** The purchase was restored. */
object CompleteRestorePurchaseState

/** There was no purchase to restore. */
object RestorePurchaseFailureState

/** Which step an error ended. */
enum class CompletionType { RESTORE_CODE }

/** An error's title and message. */
data class CompletionModel(val type: CompletionType, val title: String, val message: String)

/** The restore ended with the error [completion]. */
data class CompletedState(val completion: CompletionModel)

/**
 * The purchase that a restore brought back, and a count of its changes for whoever watches it; the
 * purchase the purchase dialog reopens for, and the restore dialog's analytics.
 */
class RestoredPurchase(private val tracker: Tracker) {
    var session: Session? = null
    var purchaseContext: PurchaseContext? = null
    val changes = MutableStateFlow(0)

    fun notifyChange() {
        changes.value++
    }

    /** The error dialog closed: the purchase it stood for is dropped. */
    fun dismiss() {
        purchaseContext = null
    }

    fun logHelp() = close(AnalyticsEvent.IAP_ERROR_ALERT_ACTION, mapOf(AnalyticsParam.ACTION.key to IapAction.ACTION_GET_HELP.action))

    /** Logs the dialog's [event] with [params]. */
    fun close(event: AnalyticsEvent, params: Map<String, Any?>) = tracker.track(event.eventName, params + (AnalyticsParam.NAME.key to event.biValue))
}
