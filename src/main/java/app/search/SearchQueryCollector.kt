package app.search

import kotlinx.coroutines.flow.FlowCollector

// Starts a fresh search from the first page for every new query.
class SearchQueryCollector(
    val viewModel: CourseSearchViewModel,
) : FlowCollector<String> {
    /**
     * The page is reset and old results are cleared before Loading is shown, so pages from an
     * earlier query never mix with the new one.
     */
    override suspend fun emit(value: String) {
        viewModel.page = 1
        viewModel.query = value
        viewModel.results.clear()
        viewModel.uiState.value = SearchState.Loading.INSTANCE
        // Both values were assigned just above, so the non-null assertions hold here.
        viewModel.search(viewModel.page!!, viewModel.query!!)
    }
}
