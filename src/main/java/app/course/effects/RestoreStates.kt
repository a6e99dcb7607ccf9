package app.course.effects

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

/** The purchase that a restore brought back, and a count of its changes for whoever watches it. */
class RestoredPurchase {
    var session: Session? = null
    val changes = MutableStateFlow(0)

    fun notifyChange() {
        changes.value++
    }
}
