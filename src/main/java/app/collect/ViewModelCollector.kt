package app.collect

import app.course.unit.UnitViewModel
import app.download.event.ComponentDownloadEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Kind 22: a download update of one of the unit's components shows the components again, with the
 * download's new state. (AppFlowCollector's kind 22 is a course-update collector of another unit view
 * model's shape.)
 */
class ViewModelCollector(private val viewModel: UnitViewModel, private val kind: Int) : FlowCollector<ComponentDownloadEvent> {

    override suspend fun emit(value: ComponentDownloadEvent) {
        if (viewModel.components.value.any { it.id == value.componentId }) {
            viewModel.updateComponents(viewModel.mapComponentEntityToComponent)
        }
    }
}
