package app.chat2

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * NativeDiscoveryViewModel's coroutines: kind 1 loads the page currentPage into the list; kind 0, the
 * page-state collector that StateEmitter serves, has no page-state flow in the build to collect.
 */
class ViewModelCoroutine(
    private val viewModel: NativeDiscoveryViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind != 1) return
        val vm = viewModel
        try {
            val page = vm.cardRepository.getCourses(vm.currentPage)
            vm.pageItems.addAll(page.results)
            vm.canLoadMore = page.pagination.next.isNotEmpty()
            vm.currentPage++
        } catch (e: Exception) {
            vm.logger.logError(e)
            vm.canLoadMore = false
        }
        vm.isRefreshing = false
        vm.uiState.value = UrlAction(vm.pageItems.filterIsInstance<course.model.Course>())
    }
}
