package app.search

import app.network.isNetworkError
import app.ui5.SnackbarData
import kotlinx.coroutines.CoroutineScope
import org.galralix.app.R

/** Collects the view model's searchEvents for as long as it lives: each query starts a search from page 1. */
class SearchEventsCoroutine(private val viewModel: CourseSearchViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.searchEvents.collect(SearchQueryCollector(viewModel))
    }
}

/**
 * The query field's text (SuspendStateMachine kind 25): queries are compared after trimming; a blank query clears the
 * results and resets paging to page 1 instead of searching.
 */
class SearchQueryCoroutine(private val viewModel: CourseSearchViewModel, private val query: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (query.trim().length > 0) {
            viewModel.searchEvents.emit(query.trim())
        } else {
            viewModel.query = null
            viewModel.page = 1
            viewModel.results.clear()
            viewModel.uiState.value = CoursesState(emptyList(), 0)
        }
    }
}

/**
 * Loads [page] of the courses matching [query]: the page's courses are added to those before (a first page replaces
 * them), paging goes on while the server names a next page below its page count, and the search is tracked with the
 * number of courses found. A page that comes for an older query is dropped. A failed page leaves paging where it was.
 */
class SearchPageCoroutine(
    private val viewModel: CourseSearchViewModel,
    private val query: String,
    private val page: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.isLoading = true
        try {
            val response = viewModel.searchUseCase.search(query, page)
            if (viewModel.query != query) return
            val pagination = response.pagination
            if (pagination.next.isNotEmpty() && page < pagination.numPages) {
                viewModel.courseSearchResults.value = true
                viewModel.page = page + 1
            } else {
                viewModel.courseSearchResults.value = false
                viewModel.page = null
            }
            if (page == 1) viewModel.results.clear()
            viewModel.results.addAll(response.results)
            viewModel.uiState.value = CoursesState(viewModel.results.toList(), pagination.count)
            if (page == 1) CourseSearchViewModel.trackSearch(viewModel, query, pagination.count)
        } catch (e: Exception) {
            if (viewModel.uiState.value is SearchState.Loading) viewModel.uiState.value = CoursesState(viewModel.results.toList(), viewModel.results.size)
            viewModel.uiMessage.value = SnackbarData(viewModel.resourceManager.getString(if (isNetworkError(e)) R.string.network_error else R.string.generic_error))
        } finally {
            viewModel.isLoading = false
            viewModel.searchStatus.value = false
        }
    }
}
