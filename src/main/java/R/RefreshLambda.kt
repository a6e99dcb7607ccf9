/*
 * Runs one of three refresh flows inside a suspend call, picked by `caseId`. Case 0 runs a scoped
 * coroutine over the owner and repository. Case 1 collects gestures from `scope` into an effect
 * lambda. Any other value wires page lambdas, action factories, a dispatcher and a scroll
 * controller into a single theme effect that collects gestures.
 */
package R

import app.coroutine.EffectLambda
import app.coroutine.GestureCollector
import app.coroutine.ThemeEffectLambda
import app.coroutines.CallbackAdapter
import app.coroutines.CoroutineLauncher
import app.coroutines.TaskScope
import app.dispatch.ActionDispatcher
import app.dispatch.DispatchFunction
import app.input.FlowOwner
import app.ui.screens.ScrollController

class RefreshLambda(
    val scope: FlowOwner,
    val repository: Repository,
    val caseId: Int
) {
    suspend operator fun invoke(coroutineScope: TaskScope) {
        // Each branch suspends until its launched or collected work returns.
        when (caseId) {
            0 -> CoroutineLauncher.runScoped(SuspendActionCoroutine(scope, repository, null, 0))
            1 -> GestureCollector.collect(scope, EffectLambda(repository, null, 2))
            else -> {
                // Both page action factories share the same repository and differ only by case
                // number; the alternate one goes straight into the effect, while the other is
                // wrapped in a dispatch function.
                val pageLambda = PageLambda(repository, 0)
                val pageAction = PageActionFactory(repository, 0)
                val pageActionAlt = PageActionFactory(repository, 1)
                val dispatcher = ActionDispatcher(repository, 10)
                val callback = CallbackAdapter(pageLambda, 2)
                val dispatchFunction = DispatchFunction(pageAction, 9)
                val scrollController = ScrollController(9)
                GestureCollector.collect(
                    scope,
                    ThemeEffectLambda(scrollController, callback, dispatcher, pageActionAlt, dispatchFunction, null)
                )
            }
        }
    }
}
