/*
 * For kind 0, forwards every value of the download service's downloadFlow to a ViewModelCollector,
 * suspending until that flow completes. Any other kind emits true once on
 * changeSelectingStateEvent.
 */
package app.course.unit

import app.collect.ViewModelCollector

internal class UnitViewModelJob(private val kind: Int, private val viewModel: UnitViewModel) {

    suspend fun run() {
        when (kind) {
            0 -> {
                viewModel.downloadService.downloadFlow.collect(ViewModelCollector(viewModel, 22))
            }

            else -> {
                viewModel.changeSelectingStateEvent.emit(true)
            }
        }
    }
}
