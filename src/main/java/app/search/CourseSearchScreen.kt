package app.search

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.TextFieldValue
import app.theme.AppTheme
import app.theme.appColors
import app.ui.WindowSize
import app.ui5.Descriptor

/**
 * The setContent root of the course search (the readable form of SearchScreenContent): the view model's state, the
 * query of the argument "query_search", and the screen's handlers, for [CourseSearchScreen].
 */
@Composable
fun SearchScreenContent(fragment: CourseSearchFragment) {
    AppTheme {
        val viewModel = fragment.viewModel
        val windowSize = WindowSize(LocalConfiguration.current.screenWidthDp < 600)
        val searchState by viewModel.uiState.observeAsState(CoursesState(emptyList(), 0))
        val message by viewModel.uiMessage.observeAsState()
        val canLoadMore by viewModel.courseSearchResults.observeAsState(false)
        val refreshing by viewModel.searchStatus.observeAsState(false)
        // Missing arguments and a missing key both end up as "", so the screen never receives a null query.
        val query = fragment.arguments?.getString(CourseSearchFragment.ARG_SEARCH_QUERY, "") ?: ""
        CourseSearchScreen(
            windowSize, searchState, message as Descriptor?, viewModel.config.getString("API_HOST_URL"), canLoadMore, refreshing, query,
            navigateBack = remember(fragment) { { fragment.requireActivity().supportFragmentManager.popBackStack() } },
            onQueryChange = remember(fragment) { { fragment.viewModel.searchQuery(it) } },
            refreshSearch = remember(fragment) { { fragment.viewModel.refresh() } },
            retry = remember(fragment) { { fragment.viewModel.fetchMore() } },
            openCourse = remember(fragment) { { fragment.openCourse(it as course.model.Course) } },
        )
    }
}

/**
 * The course search's scaffold (the readable form of SearchScreenKt.CourseSearchScreen): the field starts with
 * [query], which is searched once when the screen first shows; a scroll of the results hides the keyboard and clears
 * the focus; messages show in the snackbar.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CourseSearchScreen(
    windowSize: WindowSize,
    uiState: SearchState,
    message: Descriptor?,
    apiHostUrl: String,
    canLoadMore: Boolean,
    refreshing: Boolean,
    query: String,
    navigateBack: () -> Unit,
    onQueryChange: (String) -> Unit,
    refreshSearch: () -> Unit,
    retry: () -> Unit,
    openCourse: (Any?) -> Unit,
) {
    val scaffoldState = rememberScaffoldState()
    val listState = rememberLazyListState()
    val indexState = remember { mutableStateOf<Any?>(listState.firstVisibleItemIndex) }
    val refreshState = rememberPullRefreshState(refreshing, refreshSearch)
    val textState = rememberSaveable(query, stateSaver = TextFieldValue.Saver) { mutableStateOf(TextFieldValue(query)) }
    val keyboard = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    // SuspendActionLambda kind 0: a scroll of the results hides the keyboard and clears the focus.
    LaunchedEffect(listState.isScrollInProgress) {
        if (listState.isScrollInProgress) {
            keyboard?.hide()
            focusManager.clearFocus()
        }
    }
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        scaffoldState = scaffoldState,
        backgroundColor = MaterialTheme.appColors.background.primary,
    ) { padding ->
        SearchScreen(
            windowSize, message, scaffoldState, focusManager, textState, onQueryChange, navigateBack, refreshState, uiState,
            listState, apiHostUrl, openCourse, canLoadMore, retry, refreshing, indexState, padding,
        )
    }
    // The pre-filled query is searched once, not again when the screen is recreated.
    val searched = rememberSaveable { mutableStateOf(false) }
    LaunchedEffect(query) {
        if (!searched.value) {
            searched.value = true
            onQueryChange(query)
        }
    }
}
