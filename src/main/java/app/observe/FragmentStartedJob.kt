package app.observe

import app.course.unit.UnitFragment
import app.course.unit.UnitFragmentEmitter
import app.course.unit.UnitFragmentJob
import app.course.unit.UnitFragmentSelectionSync
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * What a unit screen follows while it is started (kind 1): loading, the selection signal, the
 * components, the selection state and the error of a failed load.
 */
class FragmentStartedJob(private val fragment: UnitFragment, private val kind: Int) {

    fun run(scope: CoroutineScope) {
        val viewModel = fragment.viewModel
        scope.launch { UnitFragmentJob(1, fragment).run(this) }
        scope.launch { UnitFragmentJob(2, fragment).run(this) }
        scope.launch { viewModel.components.collect(UnitFragmentEmitter(2, fragment)) }
        scope.launch { viewModel.changeSelectingStateEvent.collect { UnitFragmentSelectionSync(it, fragment).run() } }
        scope.launch { viewModel.crashSignal.collect { fragment.showError(it) } }
    }
}
