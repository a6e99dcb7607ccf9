/*
 * Runs one of three jobs against the shared state of AllEnrolledCoursesViewModel, picked by
 * caseIndex. The two paging jobs read and write viewModel.page, courseList, isLoading and uiState,
 * so the page counter and the accumulated list carry over from one call to the next. Both paging
 * jobs send failures to the logger before emitting a snackbar message, and both end by clearing
 * the refreshing and progress flags and isLoading.
 */
package app.course.ui

import org.galralix.app.R
import app.network.isNetworkError
import app.ui5.SnackbarData
import notifier.RefreshRequested
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Coroutine body launched for [AllEnrolledCoursesViewModel]:
 * 0 collects course updates, 1 loads the next page, anything else reloads the list from the first page.
 * It is the CoursesLoadTask that the view model starts.
 */
class FilterCoroutine(
    private val viewModel: AllEnrolledCoursesViewModel,
    private val caseIndex: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            0 -> {
                // Suspends for as long as the scope lives; events other than RefreshRequested are
                // ignored.
                viewModel.courseNotifier.eventFlow.collect { if (it is RefreshRequested) viewModel.refresh() }
            }

            1 -> {
                try {
                    viewModel.isLoading = true
                    // With no connection on the first page, the cached courses are shown instead,
                    // with the connection error.
                    val response = try {
                        viewModel.interactor.getEnrolledCourses(
                            viewModel.page,
                            viewModel.selectedFilter.value.key
                        )
                    } catch (e: Exception) {
                        // Only a network error while page is 1 or less falls back to the cache;
                        // any other failure goes to the outer catch, which logs it and shows its
                        // own message.
                        if (!isNetworkError(e) || viewModel.page > 1) throw e
                        viewModel.uiMessage.emit(SnackbarData(viewModel.resourceManager.getString(R.string.network_error)))
                        null
                    }
                    if (response != null) {
                        val pagination = response.pagination
                        // The page value becomes -1 once the last page is fetched: with numPages
                        // 3, a load of page 2 sets page to 3 and canLoadMore to true, while a load
                        // of page 3 sets page to -1.
                        if (pagination.next.isNotEmpty() && viewModel.page != pagination.numPages) {
                            viewModel.uiState.update { it.copy(canLoadMore = true) }
                            viewModel.page++
                        } else {
                            viewModel.uiState.update { it.copy(canLoadMore = false) }
                            viewModel.page = -1
                        }
                        // Appends rather than replaces, so the list keeps the earlier pages.
                        viewModel.courseList.addAll(response.results.map { it.toEnrollment() })
                    } else {
                        // Offline on the first page: fall back to the cached courses
                        val cachedCourses = viewModel.interactor.getEnrolledCoursesFromCache().map { it.toEnrollment() }
                        viewModel.uiState.update { it.copy(canLoadMore = false) }
                        viewModel.page = -1
                        viewModel.courseList.addAll(cachedCourses)
                    }
                    // toList publishes a copy, so later changes to courseList don't alter the
                    // emitted state.
                    viewModel.uiState.update { it.copy(courses = viewModel.courseList.toList()) }
                } catch (e: Exception) {
                    // The filter key is attached to the report for context.
                    viewModel.logger.report(e, mapOf("filter" to viewModel.selectedFilter.value.key))
                    if (isNetworkError(e)) {
                        // string resource for the connection error
                        viewModel.uiMessage.emit(SnackbarData(viewModel.resourceManager.getString(R.string.network_error)))
                    } else {
                        // string resource for the generic error
                        viewModel.uiMessage.emit(SnackbarData(viewModel.resourceManager.getString(R.string.generic_error)))
                    }
                }
                // Runs after both success and a caught error, so the progress flags and isLoading
                // are cleared either way.
                viewModel.uiState.update { it.copy(refreshing = false, showProgress = false) }
                viewModel.isLoading = false
            }

            else -> {
                try {
                    viewModel.uiState.update { it.copy(refreshing = true) }
                    viewModel.isLoading = true
                    // Reset first so the check below compares against page 1: a single-page result
                    // (numPages 1) sets page to -1, otherwise page becomes 2.
                    viewModel.page = 1
                    val response = viewModel.interactor.getEnrolledCourses(
                        1,
                        viewModel.selectedFilter.value.key
                    )
                    if (response.pagination.next.isNotEmpty() && viewModel.page != response.pagination.numPages) {
                        viewModel.uiState.update { it.copy(canLoadMore = true) }
                        viewModel.page++
                    } else {
                        viewModel.uiState.update { it.copy(canLoadMore = false) }
                        viewModel.page = -1
                    }
                    // Cleared only after the request succeeds, so a failed refresh leaves the
                    // earlier list in place.
                    viewModel.courseList.clear()
                    viewModel.courseList.addAll(response.results.map { it.toEnrollment() })
                    viewModel.uiState.update { it.copy(courses = viewModel.courseList.toList()) }
                } catch (e: Exception) {
                    viewModel.logger.report(e, mapOf("filter" to viewModel.selectedFilter.value.key))
                    if (isNetworkError(e)) {
                        // string resource for the connection error
                        viewModel.uiMessage.emit(SnackbarData(viewModel.resourceManager.getString(R.string.network_error)))
                    } else {
                        // string resource for the generic error
                        viewModel.uiMessage.emit(SnackbarData(viewModel.resourceManager.getString(R.string.generic_error)))
                    }
                }
                viewModel.uiState.update { it.copy(refreshing = false, showProgress = false) }
                viewModel.isLoading = false
            }
        }
    }
}
